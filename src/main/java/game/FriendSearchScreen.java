package game;

public class FriendSearchScreen {
}
