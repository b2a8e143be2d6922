package game;

public class OpenMessageAction {
}
