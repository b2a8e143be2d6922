package game;

public class GameClient {
}
