/*
 * Starts a game at the owner's table after it checks the seats, sending the start request only
 * when nobody blocks it.
 */
package app.screen;

import app.screen.main.FishMidlet;
import app.screen.main.GameCanvas;

public final class StartGameAction implements Action {

    private final Players owner;

    StartGameAction(Players owner) {
        this.owner = owner;
    }

    public final void onSelect() {
        boolean someoneNotReady = false;
        int playerCount = 0;
        int seat;
        if (owner.seats != null) {
            // Seats with id -1 are empty. The scan stops at the first occupied seat that is not
            // ready, is not the local player and is not the host. Every other occupied seat adds
            // one to playerCount, so a host and one ready guest give 2 and the request is sent.
            seat = 0;

            while (seat < owner.seatCount) {
                if (owner.seats[seat].id != -1) {
                    if (!owner.seats[seat].ready && owner.seats[seat].id != FishMidlet.m_myPlayerInfo.id && !owner.seats[seat].host) {
                        someoneNotReady = true;
                        break;
                    }

                    ++playerCount;
                }

                ++seat;
            }
        }

        if (someoneNotReady) {
            GameCanvas.showMessage("Còn người chưa sẵn sàng");
        } else if (playerCount <= 1) {
            GameCanvas.showMessage("Chưa đủ người chơi");
        } else {
            GameCanvas.showWaiting("www.studio.example");
            Client.getInstance().startGame(owner.tableId, owner.seatId);
        }
    }
}
