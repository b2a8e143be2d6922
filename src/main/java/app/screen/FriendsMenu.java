/*
 * Holds the table menu of the table the player sits at, so ShowDetailAction can bring that table
 * back on screen from elsewhere.
 */
package app.screen;

public final class FriendsMenu {

    private final FriendMenuAction menu;

    FriendsMenu(FriendMenuAction menu) {
        this.menu = menu;
    }

    static FriendMenuAction getMenu(FriendsMenu friendsMenu) {
        return friendsMenu.menu;
    }
}
