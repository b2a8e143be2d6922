/*
 * Registers the class with Static when it loads and keeps a shared instance slot.
 */
package app.screen;

public final class Gifts {
    public static Gifts instance;

    static {
        Static.regClass(32);
        cinitclone();
    }

    public static void cinitclone() {
    }
}
