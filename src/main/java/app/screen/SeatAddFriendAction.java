/*
 * "Kết bạn" of the seat menu: lists the other seated players, each offering a friend invite.
 */
package app.screen;

public final class SeatAddFriendAction implements Action {

    private final SocialMenuAction menu;

    SeatAddFriendAction(SocialMenuAction menu) {
        this.menu = menu;
    }

    public final void onSelect() {
        new PlayerScreen(SocialMenuAction.getOwner(menu)).onSelect();
    }
}
