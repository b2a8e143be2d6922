/*
 * "Chi tiết" at a table: the focused seat's player on a page whose "Quay lại" (ShowDetailAction)
 * brings the table back.
 */
package app.screen;

import app.screen.main.GameCanvas;

public final class FriendsMenu implements Action {

    private final FriendMenuAction menu;

    FriendsMenu(FriendMenuAction menu) {
        this.menu = menu;
    }

    static FriendMenuAction getMenu(FriendsMenu friendsMenu) {
        return friendsMenu.menu;
    }

    public final void onSelect() {
        Players table = FriendMenuAction.getOwner(menu);
        PlayerInfo p = table.seats[table.seatIndex];
        if (p.id == -1) {
            GameCanvas.showMessage("Ghế trống");
            return;
        }
        InfoScreen page = new InfoScreen();
        page.rightItem = new MenuItem("Quay lại", new ShowDetailAction(this));
        page.open(p.name, "Lv " + p.level + ", " + p.currency[0] + " Gold" + (p.host ? ", chủ bàn" : ""));
    }
}
