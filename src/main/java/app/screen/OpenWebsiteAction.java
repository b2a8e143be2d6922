/*
 * Closes the open dialog and asks the platform to open a web address built from
 * FishMidlet.partner. If the device cannot handle it, ConnectionNotFoundException is caught and
 * nothing more happens.
 */
package app.screen;

import app.screen.main.FishMidlet;
import app.screen.main.GameCanvas;

import javax.microedition.io.ConnectionNotFoundException;

public final class OpenWebsiteAction implements Action {

    OpenWebsiteAction(InfoScreen screen) {
    }

    public final void onSelect() {
        try {
            GameCanvas.closeDialog();
            String url = "http://" + FishMidlet.partner + ".portal.example";
            FishMidlet.instance.platformRequest(url);
        } catch (ConnectionNotFoundException e) {
        }
    }
}
