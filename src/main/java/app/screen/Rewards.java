/*
 * Registers with Static as class 19 when loaded; its claimed and pending vectors start null.
 */
package app.screen;

import java.util.Vector;

public final class Rewards {
    public static Rewards instance;
    public static Vector claimed;
    public static Vector pending;

    static {
        Static.regClass(19);
        cinitclone();
    }

    public static void cinitclone() {
    }
}
