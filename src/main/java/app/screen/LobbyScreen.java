/*
 * The rooms of one mode. "Chọn" (WebsiteAction) asks for the tables of the focused room,
 * "Menu" opens the lobby menu and "Thoát" leaves.
 */
package app.screen;

import java.util.Vector;

import app.screen.main.GameCanvas;

public final class LobbyScreen extends InfoScreen {

    private static LobbyScreen instance;

    public static LobbyScreen getInstance() {
        if (instance == null) {
            instance = new LobbyScreen();
        }
        return instance;
    }

    private LobbyScreen() {
        leftItem = new MenuItem("Menu", new MainMenuScreen(this));
        centerItem = new MenuItem("Chọn", new WebsiteAction(this));
        rightItem = new MenuItem("Thoát", new RefreshAction2(this));
    }

    /**
     * Gives the room rows to the actions of this screen.
     */
    static Vector getItems(LobbyScreen lobby) {
        return lobby.rows;
    }

    /**
     * The mode goes into the lobby's shared state, so this title and the tables title get the same
     * mode suffix.
     */
    public final void setItems(byte mode, Vector rooms) {
        Lobby.getInstance().state.mode = mode;
        rows = rooms;
        GameCanvas.closeDialog();
        open(Lobby.getInstance().state.title("Cửa ải"), rooms.size() == 0 ? "Không có phòng" : null);
    }

    public String label(Object row) {
        GameInfo room = (GameInfo) row;
        // A room named "A" with 4 seats and bet 100 reads "A  4 người, cược 100".
        return room.name + "  " + room.max + " người, cược " + room.cost;
    }

    /**
     * Sets focusIndex to the fired row before running the "Chọn" action, so the action works on
     * that room.
     */
    public void onFire(int i) {
        focusIndex = i;
        centerItem.action.onSelect();
    }

    public void handleInput() {
        // Copies the cursor into focusIndex on every input pass, so the centre command always sees
        // the row that has the cursor.
        focusIndex = cursor;
        super.handleInput();
    }
}
