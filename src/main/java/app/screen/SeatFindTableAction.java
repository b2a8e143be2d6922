/*
 * "Tìm bàn chơi" of the seat menu: runs the same command as the host's menu entry.
 */
package app.screen;

public final class SeatFindTableAction implements Action {

    private final SocialMenuAction menu;

    SeatFindTableAction(SocialMenuAction menu) {
        this.menu = menu;
    }

    public final void onSelect() {
        new ShareCommand(new FriendMenuAction(SocialMenuAction.getOwner(menu))).onSelect();
    }
}
