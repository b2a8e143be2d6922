package game;

public class Session {
}
