/*
 * The friend list (FRIENDS answer) in the shared item list: fire views the friend, the left key
 * opens a menu (message, remove, find a player), "Đóng" closes. Run from the hub it asks the server
 * for the list; the one on the list's menu key opens that menu.
 */
package game;

import game.main.Alert;

import java.util.Vector;

public class FriendListScreen implements Command {
    /** True for the one bound to the shown list's menu key. */
    private boolean inList;

    public void execute() {
        ItemListScreen list = ItemListScreen.getInstance();
        if (!inList) {
            Alert.showWaiting("www.portal.example");
            Messenger.getInstance().requestFriends();
            return;
        }
        Vector items = new Vector();
        Player p = (Player) list.getSelectedItem();
        if (p != null) {
            items.addElement(new MenuItem("Nhắn tin", new MessageComposer(p.id, p.name)));
        }
        items.addElement(new MenuItem("Xóa bạn", new RemoveFriendAction(this)));
        items.addElement(new MenuItem("Tìm bạn", new OpenPanelAction(this)));
        items.addElement(new MenuItem("Đóng", new CloseCommand(Alert.popupMenu)));
        Alert.popupMenu.show(items, 0);
    }

    public static void show(Vector friends) {
        Alert.closeDialog();
        FriendListScreen screen = new FriendListScreen();
        screen.inList = true;
        GameData.getInstance().friends = friends;
        Player.listLoaded = true;
        ItemListScreen list = ItemListScreen.getInstance();
        list.updateItems(friends);
        list.showConfirm("Bạn bè", new MenuItem("Menu", screen), new MenuItem("Xem", new ViewFriendAction(screen)),
                new MenuItem("Đóng", new CloseDialogAction(list)));
    }
}
