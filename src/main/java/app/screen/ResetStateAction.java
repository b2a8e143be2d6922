/*
 * Closes the current dialog and puts the StoreScreen back in state 1 with its detail and editing
 * flags cleared. The Session argument is not kept.
 */
package app.screen;

import app.screen.main.GameCanvas;

public final class ResetStateAction implements Action {

    ResetStateAction(Session session) {
    }

    public final void onSelect() {
        GameCanvas.closeDialog();
        StoreScreen.getInstance().detailOpen = false;
        StoreScreen.getInstance().editing = false;
        StoreScreen.getInstance().state = 1;
    }
}
