/*
 * Sends the chosen FishRenderer's id to the server with a zero short value. It then puts the popup
 * menu into waiting and locked mode and marks the session as confirmed.
 */
package app.screen;

import app.screen.main.GameCanvas;

public final class ConfirmAction implements Action {

    private final FishRenderer player;
    private final Session screen;

    ConfirmAction(Session screen, FishRenderer player) {
        this.screen = screen;
        this.player = player;
    }

    public final void onSelect() {
        Client.getInstance().sendFish(player.id, (short) 0);
        GameCanvas.popupMenu.waiting = true;
        GameCanvas.popupMenu.locked = true;
        Session.setConfirmed(screen, true);
    }
}
