/*
 * Built on a table, it lists the other seated players, each entry sending that player a friend
 * invite.
 */
package app.screen;

import java.util.Vector;

import app.screen.main.GameCanvas;

public final class PlayerScreen implements Action {

    private final Players table;

    PlayerScreen(Players table) {
        this.table = table;
    }

    public final void onSelect() {
        Vector items = new Vector();
        for (int i = 0; i < table.seatCount; i++) {
            PlayerInfo p = table.seats[i];
            if (p.id != -1 && p.id != app.screen.main.FishMidlet.m_myPlayerInfo.id) {
                items.addElement(new MenuItem(p.name, new FriendInviteAction(this, p.id, p.name)));
            }
        }
        if (items.size() > 0) {
            GameCanvas.popupMenu.show(items, 0);
        } else {
            GameCanvas.showMessage("Không có người chơi");
        }
    }
}
