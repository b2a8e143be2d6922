/*
 * "Rời bàn" of the table menu: asks the server to take the player off the table.
 */
package app.screen;

import app.screen.main.GameCanvas;

public final class LeaveTableAction implements Action {

    private final FriendMenuAction menu;

    LeaveTableAction(FriendMenuAction menu) {
        this.menu = menu;
    }

    public final void onSelect() {
        GameCanvas.showWaiting("www.studio.example");
        Client.getInstance().leaveTable(FriendMenuAction.getOwner(menu).tableId);
    }
}
