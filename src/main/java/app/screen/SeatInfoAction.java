/*
 * "Thông tin" of the seat menu: puts the table in the same info mode as the host's menu does.
 */
package app.screen;

public final class SeatInfoAction implements Action {

    private final SocialMenuAction menu;

    SeatInfoAction(SocialMenuAction menu) {
        this.menu = menu;
    }

    public final void onSelect() {
        new CloseDialogCommand(new FriendMenuAction(SocialMenuAction.getOwner(menu))).onSelect();
    }
}
