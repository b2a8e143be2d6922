package app.screen;

public class PlayerScreen {
}
