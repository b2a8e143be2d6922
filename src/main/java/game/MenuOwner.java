/*
 * Owner of the lobby's soft-key commands (menu, pick a room, close). It remembers the room mode
 * the lobby shows, the row focused in it (focusedRow) and the row to focus again when the room list comes
 * back (selectedIndex).
 */
package game;

import java.util.Vector;

public class MenuOwner {
    public static MenuOwner instance;
    public static int selectedIndex;
    /** Room mode: 1 "Tìm cá", 2 "Vỏ sò". */
    public static int mode;
    public int focusedRow;

    static {
        Static.regClass(44);
        cinitclone();
    }

    public static void cinitclone() {
        mode = 1;
    }

    /** The room list screen, created on first use. */
    public static LobbyScreen lobby() {
        if (LobbyScreen.instance == null) {
            LobbyScreen.instance = new LobbyScreen();
        }
        return LobbyScreen.instance;
    }

    static Vector getRooms(MenuOwner owner) {
        return LobbyScreen.rooms;
    }

    /** Leaves the lobby for the tank; the next visit starts from the first room. */
    void leaveLobby() {
        LobbyScreen.rooms = null;
        RoomManager.rooms = null;
        selectedIndex = 0;
        FeedController.instance.screen.show();
    }
}
