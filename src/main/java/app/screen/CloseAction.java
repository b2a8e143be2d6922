/*
 * Action that resets MainScreen to tab 0, closes the session and dismisses the current dialog.
 */
package app.screen;

import app.screen.main.GameCanvas;

public final class CloseAction implements Action {
    CloseAction(Session session) {
        this.owner = session;
    }

    private final Session owner;

    @Override
    public final void onSelect() {
        MainScreen.getInstance().currentTab = 0;
        this.owner.close();
        GameCanvas.closeDialog();
    }
}
