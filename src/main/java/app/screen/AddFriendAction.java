/*
 * "Kết bạn" of the table menu: lists the other seated players, each offering a friend invite.
 */
package app.screen;

public final class AddFriendAction implements Action {

    private final FriendMenuAction menu;

    AddFriendAction(FriendMenuAction menu) {
        this.menu = menu;
    }

    public final void onSelect() {
        new PlayerScreen(FriendMenuAction.getOwner(menu)).onSelect();
    }
}
