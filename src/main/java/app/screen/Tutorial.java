/*
 * Registers class number 31 with Static on loading; its cinitclone sets nothing.
 */
package app.screen;

public final class Tutorial {
    public static Tutorial instance;

    static {
        Static.regClass(31);
        cinitclone();
    }

    public static void cinitclone() {
    }
}
