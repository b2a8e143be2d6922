/*
 * The tank's store: the items of one category (itemCategory), opened on item id focusItemId. In
 * state 1 it lists them; fire opens the detail of one (state 2), where the quantity field is
 * edited, "Mua" runs BuyQuantityAction with the typed quantity and "Hủy" (ResetStateAction) goes
 * back to the list; "Số lượng" or the row edits the quantity.
 */
package app.screen;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Vector;

import javax.microedition.lcdui.TextField;

import app.screen.main.GameCanvas;

public final class StoreScreen extends InfoScreen {

    private static StoreScreen instance;
    /**
     * Indexed by itemCategory 1 to 7, the range the left/right cycle keeps.
     */
    private static final String[] NAMES = {"", "Cá", "Khác", "Trang trí", "Avatar", "Thức ăn", "Thuốc", "Lai cá"};
    public int itemCategory;
    public int focusItemId;
    /**
     * 1 lists the category, 2 shows one item's detail with the quantity field.
     */
    public int state = 1;
    public boolean detailOpen;
    public boolean editing;
    private Vector items = new Vector();
    private StoreItem item;
    /**
     * At most 4 characters; NUMERIC allows a leading minus, so values span -999 to 9999 and fit
     * the short cast.
     */
    private final TextField quantity = new TextField("Số lượng", "1", 4, TextField.NUMERIC);

    public static StoreScreen getInstance() {
        if (instance == null) {
            instance = new StoreScreen();
        }
        return instance;
    }

    /** Opens the store; in an item's detail it edits the quantity instead. */
    public final void onSelect() {
        // In the detail, the Số lượng key reuses this action to edit the quantity.
        if (state == 2) {
            editing = true;
            edit(quantity);
            return;
        }
        if (itemCategory < 1) {
            itemCategory = 1;
        }
        open();
    }

    public final void open() {
        GameCanvas.showWaiting("www.studio.example");
        Client.getInstance().requestStore(itemCategory);
    }

    static void read(ListItem item, DataInputStream in) throws IOException {
        item.id = in.readInt();
        item.name = in.readUTF();
        item.prices[0] = in.readInt();
        item.prices[1] = in.readInt();
        item.bonusExp = in.readInt();
    }

    /**
     * Reads records until the stream is empty; the short and the final byte of each record are
     * skipped.
     */
    public final void setItems(DataInputStream in) throws IOException {
        Vector list = new Vector();
        while (in.available() > 0) {
            StoreItem item = new StoreItem();
            read(item, in);
            in.readShort();
            item.type = in.readByte();
            in.readByte();
            item.category = itemCategory;
            list.addElement(item);
        }
        items = list;
        state = 1;
        detailOpen = editing = false;
        list();
        // The cursor ends on the last row whose id equals focusItemId, or on row 0 if none
        // matches.
        cursor = 0;
        for (int i = 0; i < list.size(); i++) {
            if (((StoreItem) list.elementAt(i)).id == focusItemId) {
                cursor = i;
            }
        }
        GameCanvas.closeDialog();
        // itemCategory must be between 0 and 7 here, or the NAMES lookup throws.
        open("Tiệm cá: " + NAMES[itemCategory] + " < >", list.size() == 0 ? "Chưa có hàng" : null);
    }

    private void list() {
        detailOpen = false;
        rows = items;
        lines = new String[0];
        leftItem = centerItem = null;
        rightItem = new MenuItem("Đóng", new BackAction(this));
    }

    public String label(Object row) {
        return row == quantity ? super.label(row) : ((StoreItem) row).name + "  " + ((StoreItem) row).prices[0] + " Gold";
    }

    public void onFire(int i) {
        if (state == 1) {
            item = (StoreItem) items.elementAt(i);
            state = 2;
            detailOpen = true;
            rows = new Vector();
            rows.addElement(quantity);
            cursor = 0;
            leftItem = new MenuItem("Số lượng", this);
            rightItem = new MenuItem("Hủy", new ResetStateAction(null));
            // Fills the detail lines and the Mua item from the current quantity before any edit.
            edited(true);
        } else {
            editing = true;
            super.onFire(i);
        }
    }

    void edited(boolean ok) {
        editing = false;
        int n;
        try {
            // Empty or invalid text counts as 0; price 150 with quantity 3 gives "Thành tiền 450
            // Gold".
            n = Integer.parseInt(quantity.getString());
        } catch (NumberFormatException e) {
            n = 0;
        }
        lines = new String[]{item.name, "Giá " + item.prices[0] + " Gold", "Thành tiền " + item.prices[0] * n + " Gold"};
        centerItem = new MenuItem("Mua", new BuyQuantityAction(null, (short) n, item));
    }

    public void handleInput() {
        if (state == 1 && (GameCanvas.keys[4] || GameCanvas.keys[6])) {
            // Left adds 5 and right adds 0 before % 7 + 1: from 1, left gives 7 and right gives 2;
            // from 7, right gives 1.
            itemCategory = (itemCategory + (GameCanvas.keys[4] ? 5 : 0)) % 7 + 1;
            GameCanvas.keys[4] = GameCanvas.keys[6] = false;
            focusItemId = 0;
            open();
        }
        super.handleInput();
    }

    public void update() {
        // If rows was swapped away from the list while in state 1, the list view is put back.
        if (state == 1 && rows != items) {
            list();
        }
        super.update();
    }
}
