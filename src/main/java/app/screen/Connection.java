package app.screen;

public class Connection {
}
