/*
 * The items the player owns, as the last INVENTORY answer listed them.
 */
package game;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Vector;

public class Inventory {
    public static Inventory instance;
    /** Owned items (Effect). */
    public Vector items = new Vector();

    static {
        Static.regClass(33);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static Inventory getInstance() {
        if (instance == null) {
            instance = new Inventory();
        }
        return instance;
    }

    /**
     * Reads short n, then n times byte id, byte type, UTF name, short count, int price. Food (type
     * 5) also becomes GameData's food list for the feed menu.
     */
    public static void setItems(DataInputStream in) throws IOException {
        Vector owned = new Vector();
        Vector food = new Vector();
        for (int n = in.readShort(); n > 0; n--) {
            Effect item = new Effect();
            item.id = in.readByte();
            item.type = in.readByte();
            item.name = in.readUTF();
            item.count = in.readShort();
            item.price = in.readInt();
            owned.addElement(item);
            if (item.type == 5) {
                ItemSlot slot = new ItemSlot();
                slot.id = item.id;
                slot.name = item.name;
                slot.count = item.count;
                slot.price = item.price;
                food.addElement(slot);
            }
        }
        getInstance().items = owned;
        GameData.getInstance().ownedItems = owned;
        GameData.getInstance().items = food;
    }
}
