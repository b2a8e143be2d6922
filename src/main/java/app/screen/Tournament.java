/*
 * Holds tournament state in static fields and registers class number 46 on loading; cinitclone
 * leaves every field unset.
 */
package app.screen;

import java.util.Vector;

public final class Tournament {
    public static int[] bracket;
    public static Vector winners;
    public static String round;
    public static int[] prizes;

    static {
        Static.regClass(46);
        cinitclone();
    }

    public static void cinitclone() {
    }
}
