/*
 * Four static integer counters; loading the class calls Static.regClass(1), and cinitclone sets
 * none of them.
 */
package app.screen;

public final class Counter {
    public static int total;
    public static int hits;
    public static int misses;
    public static int resets;

    static {
        Static.regClass(1);
        cinitclone();
    }

    public static void cinitclone() {
    }
}
