package app.screen;

public class AddFriendAction {
}
