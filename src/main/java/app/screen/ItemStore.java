package app.screen;

import java.util.Hashtable;
import java.util.Vector;

/** The items the player owns (OwnedItem) and the known tank items by id (ItemInfoItem). */
public final class ItemStore {
    private static ItemStore instance;
    public Vector ownedItems = new Vector();
    private final Hashtable items = new Hashtable();

    public static ItemStore getInstance() {
        if (instance == null) {
            instance = new ItemStore();
        }
        return instance;
    }

    public final ItemInfoItem getItem(int id) {
        return (ItemInfoItem) items.get(new Integer(id));
    }

    public final void putItem(ItemInfoItem item) {
        items.put(new Integer(item.id), item);
    }
}
