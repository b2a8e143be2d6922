package game;

public class FriendAddAction {
}
