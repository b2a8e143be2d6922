/*
 * Registry entry 18 of Static: the event queue singleton slot.
 */
package game;

public class EventQueue {
    public static EventQueue instance;

    static {
        Static.regClass(18);
        cinitclone();
    }

    public static void cinitclone() {
    }
}
