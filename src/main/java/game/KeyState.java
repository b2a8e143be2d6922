/*
 * The last key events Alert saw: key code, the one before it, and how often it repeated.
 */
package game;

public class KeyState {
    public static int keyCode;
    public static int lastKey;
    public static int repeatCount;
    public static int holdTime;

    static {
        Static.regClass(6);
        cinitclone();
    }

    public static void cinitclone() {
    }
}
