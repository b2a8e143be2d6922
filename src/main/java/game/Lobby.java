/*
 * The lobby's shared state in one place: reset() forgets the room list, the focused room and the
 * table list, so the next visit starts from the server's answers.
 */
package game;

public class Lobby {

    static void reset() {
        LobbyScreen.rooms = null;
        LobbyScreen.loading = false;
        MenuOwner.selectedIndex = 0;
        RoomManager.rooms = null;
        RoomManager.tables = null;
    }
}
