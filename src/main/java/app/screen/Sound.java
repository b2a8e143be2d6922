/*
 * Registers class 34 with Static on load; cinitclone resets nothing.
 */
package app.screen;

public final class Sound {
    public static Sound instance;

    static {
        Static.regClass(34);
        cinitclone();
    }

    public static void cinitclone() {
    }
}
