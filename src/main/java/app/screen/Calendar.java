/*
 * Holds one static instance field; loading the class calls Static.regClass(33).
 */
package app.screen;

public final class Calendar {
    public static Calendar instance;

    static {
        Static.regClass(33);
        cinitclone();
    }

    public static void cinitclone() {
    }
}
