/*
 * Registers itself with Static as class 20 when loaded; instance starts null.
 */
package app.screen;

public final class Menu {
    public static Menu instance;

    static {
        Static.regClass(20);
        cinitclone();
    }

    public static void cinitclone() {
    }
}
