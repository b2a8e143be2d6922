/*
 * Holds a static row vector with page and page size, and registers itself with Static as number
 * 22.
 */
package app.screen;

import java.util.Vector;

public final class Leaderboard {
    public static Vector rows;
    public static int page;
    public static int pageSize;

    static {
        Static.regClass(22);
        cinitclone();
    }

    public static void cinitclone() {
    }
}
