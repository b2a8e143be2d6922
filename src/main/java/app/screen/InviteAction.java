/*
 * Sends an invitation for the player selected in the shared ListPanel to join this table, then
 * shows a message naming them. Without a selection it does nothing.
 */
package app.screen;

import app.screen.main.GameCanvas;

public final class InviteAction implements Action {

    private final Players owner;

    InviteAction(Players owner) {
        this.owner = owner;
    }

    public final void onSelect() {
        if (ListPanel.getInstance().getSelectedItem() == null) {
            return;
        }
        Client.getInstance().invitePlayer(owner.tableId, owner.seatId,
                ListPanel.getInstance().getSelectedItem().id);
        GameCanvas.showMessage("Đã gửi lời mời tham gia bàn chơi tới "
                + ListPanel.getInstance().getSelectedItem().name);
    }
}
