package app.screen;

public class MessageScreen {
}
