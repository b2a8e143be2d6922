/*
 * Holds one static instance field; loading the class calls Static.regClass(38).
 */
package app.screen;

public final class Config {
    public static Config instance;

    static {
        Static.regClass(38);
        cinitclone();
    }

    public static void cinitclone() {
    }
}
