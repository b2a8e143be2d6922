package app.screen;

public class LobbyScreen {
}
