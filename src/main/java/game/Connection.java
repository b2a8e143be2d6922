package game;

public class Connection {
}
