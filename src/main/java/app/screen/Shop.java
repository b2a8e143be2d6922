/*
 * The item shop: each row shows an item with its Gold and Xu prices. "Mua" opens the item's
 * detail page, "Làm mới" (ReloadAction) asks the server for the list again.
 */
package app.screen;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Vector;

import app.screen.main.GameCanvas;

public final class Shop extends InfoScreen {

    public static Shop instance;

    static {
        Static.regClass(24);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static Shop getInstance() {
        if (instance == null) {
            instance = new Shop();
        }
        return instance;
    }

    private Shop() {
        leftItem = new MenuItem("Làm mới", new ReloadAction(this));
        centerItem = new MenuItem("Mua", new ShopDetailScreen(this));
        rightItem = new MenuItem("Đóng", new BackAction(this));
    }

    public final void reload() {
        GameCanvas.showWaiting("www.studio.example");
        Client.getInstance().requestShop();
    }

    public final void setItems(DataInputStream in) throws IOException {
        Vector items = new Vector();
        while (in.available() > 0) {
            ShopItem item = new ShopItem(0);
            StoreScreen.read(item, in);
            item.daysToUse = (byte) in.readShort();
            item.type = in.readByte();
            item.level = in.readByte();
            item.loadAnimation();
            item.buildDescription();
            items.addElement(item);
        }
        rows = items;
        if (GameCanvas.dialog.showArrow) {
            // only the waiting box: a purchase's notice may have come first
            GameCanvas.closeDialog();
        }
        if (GameCanvas.currentScreen instanceof ShopDetailScreen) {
            ((ShopDetailScreen) GameCanvas.currentScreen).close();
        }
        if (GameCanvas.currentScreen != this) {
            open("Cửa hàng", items.size() == 0 ? "Chưa có hàng" : null);
        }
    }

    public String label(Object row) {
        ListItem item = (ListItem) row;
        return item.name + "  " + item.prices[0] + " Gold / " + item.prices[1] + " Xu";
    }
}
