package app.screen;

public class PlayerMessageAction {
}
