/*
 * The one table screen of the game, whichever mode; it keeps the lobby's room and table lists of
 * the table the player sits at, and the last invitable players.
 */
package game;

import java.util.Vector;

public class RoomManager extends Room {
    public static RoomManager instance;
    public static Vector rooms;
    public static Vector players;
    public static Vector tables;

    static {
        Static.regClass(46);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static RoomManager instance() {
        if (instance == null) {
            instance = new RoomManager();
        }
        return instance;
    }

    /** Mode 1 tables seat three to a row, mode 2 tables two. */
    public void enterRoom(int columns) {
        this.columns = columns;
        rooms = LobbyScreen.rooms;
    }
}
