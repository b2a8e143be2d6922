package game;

public class FriendInfoAction {
}
