/*
 * Holds the shared pointer flags dragging and released and an instance slot; registers the class
 * with Static when it loads.
 */
package app.screen;

public final class Input {
    public static Input instance;
    public static boolean dragging;
    public static boolean released;

    static {
        Static.regClass(27);
        cinitclone();
    }

    public static void cinitclone() {
    }
}
