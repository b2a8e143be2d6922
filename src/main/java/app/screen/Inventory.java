/*
 * The items the player owns, as the server last listed them; also what ItemStore.ownedItems
 * holds for the breeding check.
 */
package app.screen;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Vector;

public final class Inventory {

    public static Inventory slots;
    public Vector items = new Vector();

    static {
        Static.regClass(23);
        cinitclone();
    }

    public static void cinitclone() {
    }

    /**
     * Created on first use and kept in slots.
     */
    public static Inventory getInstance() {
        if (slots == null) {
            slots = new Inventory();
        }
        return slots;
    }

    /**
     * Reads a short count, then for each item a byte id, byte type, UTF name, short count and int
     * gold price; a count of zero or less gives an empty list. The new list replaces the old one
     * only after every item is read.
     */
    public final void setItems(DataInputStream in) throws IOException {
        Vector list = new Vector();
        for (int n = in.readShort(); n > 0; n--) {
            InventoryItem item = new InventoryItem();
            item.id = in.readByte();
            item.type = in.readByte();
            item.name = in.readUTF();
            item.count = in.readShort();
            item.prices[0] = in.readInt();
            list.addElement(item);
        }
        items = list;
        // ItemStore gets the same Vector object, so both see one list.
        ItemStore.getInstance().ownedItems = list;
    }

    /**
     * Only sends the request; the list changes when a reply is passed to setItems.
     */
    public final void reload() {
        Client.getInstance().requestItems();
    }
}
