package app.screen;

public class GameState {
}
