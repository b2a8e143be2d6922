/*
 * What the game keeps between screens: the owned food offered by the feed menu, the owned items
 * that breeding checks, the friend list, and item descriptions by id.
 */
package game;

import java.util.Hashtable;
import java.util.Vector;

public class GameData {
    public static GameData instance;
    /** 1 while the tank is on screen. */
    public static int state;
    /** True once a TANK answer has been read. */
    public static boolean initialized;
    /** Owned food (ItemSlot). */
    public Vector items = new Vector();
    /** Owned items (Effect). */
    public Vector ownedItems = new Vector();
    /** The friend list (Player) as last received. */
    public Vector friends = new Vector();
    private final Hashtable infos = new Hashtable();

    static {
        Static.regClass(42);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static GameData getInstance() {
        if (instance == null) {
            instance = new GameData();
        }
        return instance;
    }

    /**
     * The description of item id, made once and then shared (the shop fills in names and prices).
     */
    public ItemTooltip getItemInfo(int id) {
        Integer key = new Integer(id);
        ItemTooltip info = (ItemTooltip) infos.get(key);
        if (info == null) {
            info = new ItemTooltip();
            info.id = id;
            info.itemType = id;
            info.name = "";
            infos.put(key, info);
        }
        return info;
    }
}
