/*
 * Points the canvas web link at the session URL built from the config, opens the publisher site,
 * then logs in with the local player's id.
 */
package app.screen;

import app.screen.main.FishMidlet;
import app.screen.main.GameCanvas;

public final class LoginCommand implements Action
{
    private final Settings2 config;

    LoginCommand(Settings2 config)
    {
        this.config = config;
    }

    @Override
    public final void onSelect()
    {
        // The old link is dropped before the new url is set, so the two fields never pair a stale
        // link with the new address.
        GameCanvas.webLink.link = null;

        GameCanvas.webLink.url = Session.getUrl(Settings2.getConfig(config));
        GameCanvas.openUrl("www.publisher.example");

        Client.getInstance().login(FishMidlet.m_myPlayerInfo.playerId);
    }
}
