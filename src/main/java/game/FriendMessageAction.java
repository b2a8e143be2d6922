package game;

public class FriendMessageAction {
}
