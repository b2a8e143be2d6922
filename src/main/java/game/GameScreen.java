package game;

public class GameScreen {
}
