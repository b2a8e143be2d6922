/*
 * Four static integer counters; loading the class calls Static.regClass(6), and cinitclone sets
 * none of them.
 */
package app.screen;

public final class Clock {
    public static int hours;
    public static int minutes;
    public static int seconds;
    public static int ticks;

    static {
        Static.regClass(6);
        cinitclone();
    }

    public static void cinitclone() {
    }
}
