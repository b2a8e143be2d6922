package game;

public class LobbyScreen {
}
