package app.screen;

public class GameClient {
}
