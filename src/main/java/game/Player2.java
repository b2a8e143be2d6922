/*
 * Where the shop stands: the category to open, the item id to focus when its list arrives (focusId),
 * whether a list is awaited (waiting) or a purchase is under way (busy), and state 1 while the
 * player browses.
 */
package game;

public class Player2 {
    public static Player2 instance;
    /** Shop category: 0 the shop, 5 food, 6 medicine, 7 breeding items. */
    public int category;
    public int focusId;
    public boolean waiting;
    public boolean busy;
    public int state;

    static {
        Static.regClass(34);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static Player2 getInstance() {
        if (instance == null) {
            instance = new Player2();
        }
        return instance;
    }
}
