package app.screen;

public class PlayerSelectAction {
}
