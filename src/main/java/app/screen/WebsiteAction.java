/*
 * Action that opens a fixed web address, then asks the client for the game type of the lobby entry
 * at the lobby's focusIndex.
 */
package app.screen;

import app.screen.main.GameCanvas;

public final class WebsiteAction implements Action {
    private final LobbyScreen owner;
    WebsiteAction(LobbyScreen lobby) {
        this.owner = lobby;
    }

    @Override
    public final void onSelect() {
        GameCanvas.openUrl("www.portal.example");
        Client.getInstance().requestGame((byte) ((GameInfo) LobbyScreen.getItems(this.owner).elementAt(this.owner.focusIndex)).type);
    }
}
