/*
 * Follows the owner links from the friends menu to its owning player and shows that player through
 * Players.show.
 */
package app.screen;

public final class ShowDetailAction implements Action {

    private final FriendsMenu owner;

    ShowDetailAction(FriendsMenu menu) {
        this.owner = menu;
    }

    public final void onSelect() {
        Players.show(FriendMenuAction.getOwner(FriendsMenu.getMenu(this.owner)));
    }
}
