package app.screen;

public class Lobby {
}
