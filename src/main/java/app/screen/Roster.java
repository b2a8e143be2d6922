/*
 * The player's friends as the server last listed them.
 */
package app.screen;

import java.util.Vector;

public final class Roster {

    /**
     * Set by MenuScreen.showFriends to the length of the list it stores.
     */
    public static int size;
    public static boolean loaded;
    public static Roster cache;
    /**
     * Replaced whole when a new friend list arrives, and holds PlayerInfo records.
     */
    public Vector friends = new Vector();

    static {
        Static.regClass(42);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static Roster getInstance() {
        if (cache == null) {
            cache = new Roster();
        }
        return cache;
    }

    /**
     * Scans the list by id and returns false for an empty list.
     */
    public final boolean has(int id) {
        for (int i = 0; i < friends.size(); i++) {
            if (((PlayerInfo) friends.elementAt(i)).id == id) {
                return true;
            }
        }
        return false;
    }
}
