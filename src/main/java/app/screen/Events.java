/*
 * A static Vector and id counter; loading the class calls Static.regClass(44) and sets neither.
 */
package app.screen;

import java.util.Vector;

public final class Events {
    public static Vector queue;
    public static int nextId;

    static {
        Static.regClass(44);
        cinitclone();
    }

    public static void cinitclone() {
    }
}
