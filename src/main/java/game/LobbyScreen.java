/*
 * The room list of the current mode (type-1 answer): the left key opens the main menu, fire asks
 * for the tables of the focused room, the right key goes back to the tank.
 */
package game;

import game.main.Alert;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public class LobbyScreen extends ListPanel {
    public static LobbyScreen instance;
    public static Vector rooms;
    public static boolean loading;

    static {
        Static.regClass(45);
        cinitclone();
    }

    public static void cinitclone() {
    }

    LobbyScreen() {
        if (MenuOwner.instance == null) {
            MenuOwner.instance = new MenuOwner();
        }
        leftCommand = new MenuItem("Menu", new MainMenuCommand(MenuOwner.instance));
        middleCommand = new MenuItem("Chọn", new WebsiteCommand(MenuOwner.instance));
        rightCommand = new MenuItem("Đóng", new CallbackCommand(MenuOwner.instance));
    }

    public void setItems(Vector items) {
        rooms = items;
        loading = false;
        super.setItems(items);
        if (MenuOwner.selectedIndex < items.size()) {
            selectedIndex = MenuOwner.selectedIndex;
        }
        MenuOwner.instance.focusedRow = selectedIndex;
    }

    /** Asks for the room list of the current mode again. */
    public void refresh() {
        loading = true;
        Alert.showWaiting("www.portal.example");
        Messenger.getInstance().openRoom(MenuOwner.mode);
    }

    String note(ItemEntry row) {
        return ((ItemInfo) row).text;
    }

    public void handleInput() {
        super.handleInput();
        MenuOwner.instance.focusedRow = selectedIndex;
    }

    public void paint(Graphics g) {
        super.paint(g);
        if (loading) {
            TextRenderer.drawText(g, "Đang tải...", Alert.screenWidth / 2, Alert.screenHeight / 2, 0xFFFFFF, 1);
        }
    }
}
