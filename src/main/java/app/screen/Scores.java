/*
 * Registers with Static as class 5 when loaded; table starts null.
 */
package app.screen;

public final class Scores {
    public static int[] table;

    static {
        Static.regClass(5);
        cinitclone();
    }

    public static void cinitclone() {
    }
}
