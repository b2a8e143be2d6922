/*
 * Holds one static instance field; loading the class calls Static.regClass(18).
 */
package app.screen;

public final class Chat {
    public static Chat instance;

    static {
        Static.regClass(18);
        cinitclone();
    }

    public static void cinitclone() {
    }
}
