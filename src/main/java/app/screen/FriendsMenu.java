package app.screen;

public class FriendsMenu {
}
