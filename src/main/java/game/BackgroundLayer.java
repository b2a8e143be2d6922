package game;

public class BackgroundLayer {
}
