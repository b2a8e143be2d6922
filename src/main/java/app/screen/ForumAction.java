/*
 * "Diễn đàn": asks the platform to open the forum page.
 */
package app.screen;

import app.screen.main.FishMidlet;

import javax.microedition.io.ConnectionNotFoundException;

public final class ForumAction implements Action {

    ForumAction(MainMenuScreen menu) {
    }

    public final void onSelect() {
        try {
            FishMidlet.instance.platformRequest("http://forum.portal.example");
        } catch (ConnectionNotFoundException e) {
        }
    }
}
