/*
 * Registers itself with Static as class 41 when loaded; instance starts null.
 */
package app.screen;

public final class Pointer {
    public static Pointer instance;

    static {
        Static.regClass(41);
        cinitclone();
    }

    public static void cinitclone() {
    }
}
