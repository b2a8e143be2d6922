/*
 * The friend list (or a search result) in the shared ListPanel. Its "Chọn" key opens a menu for
 * the selected player: info/add, message, remove, and find another player.
 */
package app.screen;

import java.util.Vector;

import app.screen.main.GameCanvas;

public final class MenuScreen implements Action {

    public static void showFriends(Vector players) {
        Roster.getInstance().friends = players;
        Roster.size = players.size();
        Roster.loaded = true;
        show("Bạn bè", players);
    }

    public static void showFound(Vector players) {
        show("Tìm bạn", players);
    }

    private static void show(String title, Vector players) {
        GameCanvas.closeDialog();
        ListPanel list = ListPanel.getInstance();
        if (GameCanvas.currentScreen == list) {
            list.clear();
        }
        list.setItems(players);
        list.showMessage(title, null, new MenuItem("Chọn", new MenuScreen()));
    }

    public final void onSelect() {
        Vector items = new Vector();
        PlayerInfo p = (PlayerInfo) ListPanel.getInstance().getSelectedItem();
        if (p != null) {
            items.addElement(new MenuItem("Thông tin", new FriendAction(this)));
            items.addElement(new MenuItem("Nhắn tin", new MessageTarget(p.id, p.name)));
        }
        items.addElement(new MenuItem("Xóa bạn", new RemoveFriendAction(this)));
        items.addElement(new MenuItem("Tìm bạn", new OpenShopAction(this)));
        GameCanvas.popupMenu.show(items, 0);
    }
}
