/*
 * "Diễn đàn": opens the forum page.
 */
package app.screen;

import app.screen.main.GameCanvas;

public final class ForumAction implements Action {

    ForumAction(MainMenuScreen menu) {
    }

    public final void onSelect() {
        GameCanvas.openUrl("forum.portal.example");
    }
}
