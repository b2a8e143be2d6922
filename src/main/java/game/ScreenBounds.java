/*
 * Edges of the drawable area, registered with Static under index 1.
 */
package game;

public class ScreenBounds {
    public static int left;
    public static int top;
    public static int right;
    public static int bottom;

    static {
        Static.regClass(1);
        cinitclone();
    }

    public static void cinitclone() {
    }
}
