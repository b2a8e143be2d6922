/*
 * "Rời bàn" of the seat menu: asks the server to take the player off the table.
 */
package app.screen;

import app.screen.main.GameCanvas;

public final class SeatLeaveAction implements Action {

    private final SocialMenuAction menu;

    SeatLeaveAction(SocialMenuAction menu) {
        this.menu = menu;
    }

    public final void onSelect() {
        GameCanvas.showWaiting("www.studio.example");
        Client.getInstance().leaveTable(SocialMenuAction.getOwner(menu).tableId);
    }
}
