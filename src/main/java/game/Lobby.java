package game;

public class Lobby {
}
