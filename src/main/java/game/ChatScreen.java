package game;

public class ChatScreen {
}
