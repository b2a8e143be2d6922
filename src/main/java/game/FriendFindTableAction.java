package game;

public class FriendFindTableAction {
}
