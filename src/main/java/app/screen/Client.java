package app.screen;

public class Client {
}
