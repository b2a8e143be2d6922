package game;

public class FriendListScreen {
}
