package game;

public class Close {
}
