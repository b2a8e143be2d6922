/*
 * Sends an invitation for the player selected in the shared ListPanel to join this table, then
 * shows a message naming them. getSelectedItem is called twice and its result is used unchecked,
 * so a selection must exist.
 */
package app.screen;

import app.screen.main.GameCanvas;

public final class InviteAction implements Action {

    private final Players owner;

    InviteAction(Players owner) {
        this.owner = owner;
    }

    public final void onSelect() {
        Client.getInstance().invitePlayer(owner.tableId, owner.seatId,
                ListPanel.getInstance().getSelectedItem().id);
        GameCanvas.showMessage("Đã gửi lời mời tham gia bàn chơi tới "
                + ListPanel.getInstance().getSelectedItem().name);
    }
}
