/*
 * Registers itself with Static as class 7 when loaded; instance starts null.
 */
package app.screen;

public final class MapView {
    public static MapView instance;

    static {
        Static.regClass(7);
        cinitclone();
    }

    public static void cinitclone() {
    }
}
