/*
 * The tables of the chosen room. Fire joins the focused table; "Quay lại" (ClearCommand) drops
 * the list and goes back to the rooms.
 */
package app.screen;

import java.util.Vector;

import app.screen.main.GameCanvas;

public final class Lobby extends InfoScreen {

    public static Lobby instance;
    /**
     * Holds the same Vector as rows once setTables runs.
     */
    public static Vector players;
    /**
     * True from setTables until clear.
     */
    public static boolean ready;
    /**
     * Also written by LobbyScreen.setItems, so the room and table titles carry the same mode.
     */
    public final GameState state = new GameState();

    static {
        Static.regClass(45);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static Lobby getInstance() {
        if (instance == null) {
            instance = new Lobby();
        }
        return instance;
    }

    private Lobby() {
        leftItem = new MenuItem("Menu", new MainMenuScreen(LobbyScreen.getInstance()));
        rightItem = new MenuItem("Quay lại", new ClearCommand(state));
    }

    /**
     * Closes the waiting dialog and opens the page titled with the mode, showing "Không có bàn"
     * when the list is empty.
     */
    public final void setTables(byte mode, Vector tables) {
        state.mode = mode;
        players = tables;
        ready = true;
        rows = tables;
        GameCanvas.closeDialog();
        open(state.title("Vũ môn"), tables.size() == 0 ? "Không có bàn" : null);
    }

    public String label(Object row) {
        GameInfo t = (GameInfo) row;
        // A table named "Bàn 1" with 2 of 4 seats taken, bet 100 and locked reads "Bàn 1  2/4  100
        // (khóa)".
        return t.name + "  " + t.count + "/" + t.max + "  " + t.cost + (t.locked ? " (khóa)" : "");
    }

    public void onFire(int i) {
        GameCanvas.showWaiting("www.studio.example");
        // The row's type is sent as the table id.
        Client.getInstance().enterTable(((GameInfo) rows.elementAt(i)).type);
    }

    /**
     * Leaves the page through onExit only while it is the current screen; otherwise only the list
     * and flag are reset.
     */
    public static void clear() {
        players = null;
        ready = false;
        if (instance != null && GameCanvas.currentScreen == instance) {
            instance.onExit();
        }
    }
}
