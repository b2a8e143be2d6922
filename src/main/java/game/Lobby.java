/*
 * The lobby's table state: reset() forgets the table list of the room that was picked and goes
 * back to the room list, which the server sends again.
 */
package game;

public class Lobby {

    static void reset() {
        TableManager.instance().items = new java.util.Vector();
        RoomManager.tables = null;
        MenuOwner.lobby().execute();
    }
}
