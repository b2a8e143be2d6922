/*
 * Toggles the local player's ready state at a table and sends it to the server. It refuses while
 * the table is in a game, or when balance 0 is below the table's entryCost. Otherwise it flips
 * owner.ready locally before the request, so the value sent is the new one, and shows a waiting
 * screen.
 */
package app.screen;

import app.screen.main.FishMidlet;
import app.screen.main.GameCanvas;

public final class ToggleReadyAction implements Action {

    private final Players owner;

    ToggleReadyAction(Players owner) {
        this.owner = owner;
    }

    public final void onSelect() {
        if (owner.inGame) {
            GameCanvas.showMessage("Bàn đang chơi, không thể sẵn sàng");
        } else {
            if (FishMidlet.m_myPlayerInfo.getBalance(0) < owner.entryCost) {
                GameCanvas.showMessage("Không đủ tiền cược");
                return;
            }

            owner.ready = !owner.ready;
            GameCanvas.showWaiting("www.studio.example");
            Client.getInstance().setReady(owner.tableId, owner.seatId, owner.ready);
        }
    }
}
