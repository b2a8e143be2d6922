package game;

public class Handler {
}
