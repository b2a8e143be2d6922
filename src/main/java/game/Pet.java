/*
 * The main menu hung on the tank's right soft key: shop, owned items, friends, lobby, messages,
 * profile and account. selected is the entry it opens on.
 */
package game;

import game.main.Alert;

import java.util.Vector;

public class Pet implements Command {
    public static Pet instance;
    public int selected;

    static {
        Static.regClass(20);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static Pet getInstance() {
        if (instance == null) {
            instance = new Pet();
        }
        return instance;
    }

    public void execute() {
        Vector items = new Vector();
        items.addElement(new MenuItem("Cửa hàng", ShopScreen.getInstance()));
        items.addElement(new MenuItem("Kho đồ", ListPanel.getInstance()));
        items.addElement(new MenuItem("Bạn bè", new FriendListScreen()));
        items.addElement(new MenuItem("Sảnh chơi", new MainMenuCommand(null)));
        items.addElement(new MenuItem("Tin nhắn", new MessagesCommand(null)));
        items.addElement(new MenuItem("Cá nhân", Settings.getInstance()));
        items.addElement(new MenuItem("Tài khoản", Handler.getInstance()));
        Alert.popupMenu.show(items, selected);
    }
}
