package game;

public class FriendLeaveTableAction {
}
