package game;

public class MessageScreen {
}
