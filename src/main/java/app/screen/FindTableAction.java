/*
 * "Tìm bàn chơi": asks the server to seat the player at a free table (quick join).
 */
package app.screen;

import app.screen.main.GameCanvas;

public final class FindTableAction implements Action {

    FindTableAction(MainMenuScreen menu) {
    }

    public final void onSelect() {
        GameCanvas.showWaiting("www.studio.example");
        Client.getInstance().shareTable(-1);
    }
}
