/*
 * Registers the class with Static when it loads and keeps a shared instance slot.
 */
package app.screen;

public final class ImageCache {
    public static ImageCache instance;

    static {
        Static.regClass(4);
        cinitclone();
    }

    public static void cinitclone() {
    }
}
