/*
 * "Tìm cá thất lạc": asks the server for the rooms of mode 1.
 */
package app.screen;

import app.screen.main.GameCanvas;

public final class InviteCommand implements Action {

    InviteCommand(ShowMenuCommand command) {
    }

    public final void onSelect() {
        GameCanvas.showWaiting("www.studio.example");
        Client.getInstance().requestScreen(1);
    }
}
