package game;

public class AddFriendAction {
}
