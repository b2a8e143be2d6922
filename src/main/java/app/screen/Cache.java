/*
 * Holds one static instance field; loading the class calls Static.regClass(43).
 */
package app.screen;

public final class Cache {
    public static Cache instance;

    static {
        Static.regClass(43);
        cinitclone();
    }

    public static void cinitclone() {
    }
}
