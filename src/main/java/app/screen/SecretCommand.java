/*
 * "Vỏ sò bí mật": asks the server for the rooms of mode 2.
 */
package app.screen;

import app.screen.main.GameCanvas;

public final class SecretCommand implements Action {

    SecretCommand(ShowMenuCommand command) {
    }

    public final void onSelect() {
        GameCanvas.showWaiting("www.studio.example");
        Client.getInstance().requestScreen(2);
    }
}
