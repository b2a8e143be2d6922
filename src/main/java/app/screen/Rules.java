/*
 * Shared static store of rule text, labels, icons, key codes, images, sounds and counters,
 * registered with Static as class 40 when loaded; every field starts at its Java default.
 */
package app.screen;

import javax.microedition.lcdui.Image;

public final class Rules {
    public static int version;
    public static String text;
    public static String[] labels;
    public static Image[] icons;
    public static int[] keys;
    public static boolean enabled;
    public static int count;
    public static int level;
    public static Image[] images;
    public static byte[][] sounds;
    public static Object[] extras;

    static {
        Static.regClass(40);
        cinitclone();
    }

    public static void cinitclone() {
    }
}
