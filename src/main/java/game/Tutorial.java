/*
 * Registry entry 40 of Static: the tutorial's step, texts, pointer pictures and pending action.
 */
package game;

import javax.microedition.lcdui.Image;

public class Tutorial {
    public static int step;
    public static Tutorial instance;
    public static String[] messages;
    public static Image arrowImage;
    public static Image handImage;
    public static boolean active;
    public static int arrowX;
    public static int arrowY;
    public static Triple highlight;
    public static Command nextAction;
    public static String[] titles;

    static {
        Static.regClass(40);
        cinitclone();
    }

    public static void cinitclone() {
    }
}
