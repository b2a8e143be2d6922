package game;

public class MessagesCommand {
}
