package app.screen.main;

public class GameCanvas {
}
