/*
 * Registry entry 25 of Static: the chat screen singleton slot.
 */
package game;

public class ChatScreen {
    public static ChatScreen instance;

    static {
        Static.regClass(25);
        cinitclone();
    }

    public static void cinitclone() {
    }
}
