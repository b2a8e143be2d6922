package app.screen;

public class Message {
}
