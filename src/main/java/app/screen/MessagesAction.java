package app.screen;

public class MessagesAction {
}
