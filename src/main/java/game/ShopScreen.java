/*
 * The shop: the items of one category (SHOP answer) with their prices; the focused item's tooltip
 * shows its prices, experience and days of use. Fire opens the purchase dialog.
 */
package game;

import game.main.Alert;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * A singleton list whose category and wanted focus live in Player2; callers set them before
 * opening, and onHide() clears them.
 */
public class ShopScreen extends ListPanel {
    public static ShopScreen instance;

    static {
        Static.regClass(24);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static ShopScreen getInstance() {
        if (instance == null) {
            instance = new ShopScreen();
        }
        return instance;
    }

    ShopScreen() {
        title = "Cửa hàng";
        leftCommand = new MenuItem("Làm mới", new RefreshListAction(this));
        middleCommand = new MenuItem("Mua", new ShopItemDialog(this));
        // Built once, so it always uses the FeedController.instance.screen that existed when the
        // singleton was first made.
        rightCommand = new MenuItem("Đóng", FeedController.create(FeedController.instance.screen));
    }

    /** From the breeding list: the breeding items, with item id focus focused. */
    static void openFor(ListScreen breeding, int focus) {
        Alert.closeDialog();
        breeding.exit();
        // Category 7 and the item id stay in Player2 for refresh() to request and for setItems()
        // to focus.
        Player2.getInstance().category = 7;
        Player2.getInstance().focusId = focus;
        getInstance().execute();
    }

    /** Asks for the items of category Player2.category. */
    public void refresh() {
        Player2 state = Player2.getInstance();
        // waiting stays true until setItems() clears it on the SHOP answer.
        state.waiting = true;
        state.state = 1;
        Alert.showWaiting("www.portal.example");
        Messenger.getInstance().requestShop(state.category);
    }

    /** SHOP answer: byte category, then items until the end. */
    public void setItems(DataInputStream in) throws IOException {
        // The answer's category byte is read and dropped, so the list shows whatever items arrive.
        in.readByte();
        Vector list = new Vector();
        // Reads records until available() reaches 0; a cut-off record throws IOException up to
        // Session.handle, which prints it.
        while (in.available() > 0) {
            ItemInfoPanel item = new ItemInfoPanel(in.readInt());
            item.name = in.readUTF();
            item.prices[0] = in.readInt();
            item.prices[1] = in.readInt();
            item.giftExp = in.readInt();
            // Narrowed to a byte, so only 0 to 127 keep their value; 200 reads as -56.
            item.expireDays = (byte) in.readShort();
            item.kind = in.readByte();
            item.level = in.readByte();
            item.itemType = item.id;
            // drawRow draws icon id - 1, so id 1 uses sheet index 0.
            if (item.id >= 1 && item.id <= IconBank.SHEETS) {
                item.loadFrames();
            }
            item.buildTooltip();
            list.addElement(item);
        }
        Player2 state = Player2.getInstance();
        state.waiting = false;
        state.busy = false;
        // A dialog is closed only while Alert.waiting is set.
        if (Alert.waiting) {
            Alert.closeDialog();
        }
        setItems(list);
        // The last item with the wanted id wins; with no match, selectedIndex keeps its old value.
        for (int i = 0; i < list.size(); i++) {
            if (((ItemInfoPanel) list.elementAt(i)).id == state.focusId) {
                selectedIndex = i;
            }
        }
    }

    /** Left: the next opening from the menu is the whole shop again. */
    public void onHide() {
        Player2.getInstance().category = 0;
        Player2.getInstance().focusId = 0;
    }

    ItemInfoPanel selected() {
        // Returns null for an empty list or an index past the end, so callers check it.
        return selectedIndex < items.size() ? (ItemInfoPanel) items.elementAt(selectedIndex) : null;
    }

    void drawRow(Graphics g, Object row, int y, boolean selected) {
        ItemInfoPanel item = (ItemInfoPanel) row;
        TextRenderer.drawText(g, item.name, 26, y + 4, selected ? 0xFFFF00 : 0xFFFFFF, 0);
        // Shows the Xu price when it is above 0, else the Gold price; prices {500, 0} give "500
        // Gold".
        String price = item.prices[1] > 0 ? item.prices[1] + " Xu" : item.prices[0] + " Gold";
        TextRenderer.drawText(g, price, Alert.screenWidth - 10 - TextRenderer.normalFont.stringWidth(price), y + 4, 0xFFFFFF, 0);
        IconBank.instance.drawIcon(g, item.id - 1, 6, y + 4, 0);
    }

    /** The rows end above the focused item's tooltip. */
    int bottom() {
        ItemInfoPanel item = selected();
        // The tooltip's height plus 8 is taken off; a 40-pixel tooltip ends the rows 48 pixels
        // higher.
        return super.bottom() - (item == null ? 0 : item.height + 8);
    }

    public void paint(Graphics g) {
        super.paint(g);
        ItemInfoPanel item = selected();
        if (item != null) {
            int y = Alert.screenHeight - Alert.bottomBarHeight - item.height - 4;
            item.drawBox(g, Alert.screenWidth - item.width - 4, y);
            if (item.iconWidth > 0) {
                // The box's left edge is Alert.screenWidth - width - 4, and the icon ends 2 pixels
                // left of it.
                item.draw(g, Alert.screenWidth - item.width - item.iconWidth - 6, y, false);
            }
        }
    }
}
