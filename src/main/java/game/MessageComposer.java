package game;

public class MessageComposer {
}
