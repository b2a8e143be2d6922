package game;

public class FishMenu {
}
