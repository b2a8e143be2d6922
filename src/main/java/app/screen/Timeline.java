/*
 * Registers class number 25 with Static on loading; its cinitclone sets nothing.
 */
package app.screen;

public final class Timeline {
    public static Timeline instance;

    static {
        Static.regClass(25);
        cinitclone();
    }

    public static void cinitclone() {
    }
}
