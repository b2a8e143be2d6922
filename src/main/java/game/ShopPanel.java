/*
 * Registry entry 4 of Static: the shop panel singleton slot.
 */
package game;

public class ShopPanel {
    public static ShopPanel instance;

    static {
        Static.regClass(4);
        cinitclone();
    }

    public static void cinitclone() {
    }
}
