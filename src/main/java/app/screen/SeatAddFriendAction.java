package app.screen;

public class SeatAddFriendAction {
}
