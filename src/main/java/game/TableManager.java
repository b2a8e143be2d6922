/*
 * The table list of a room (type-2 answer). Fire enters the focused table, the left key offers the
 * two room modes, the right key goes back to the room list.
 */
package game;

import game.main.Alert;

import java.util.Vector;

public class TableManager extends ListPanel {
    public static TableManager instance;
    /** Mode byte of the last table list. */
    public int mode;

    static {
        Static.regClass(31);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static TableManager instance() {
        if (instance == null) {
            instance = new TableManager();
        }
        return instance;
    }

    TableManager() {
        leftCommand = new MenuItem("Chế độ", new RoomMenu());
        middleCommand = new MenuItem("Vào", this);
        rightCommand = new MenuItem("Quay lại", new ClearTableAction(Alert.popupMenu));
    }

    public void setItems(Vector items) {
        MenuOwner.selectedIndex = MenuOwner.instance.focusedRow;
        super.setItems(items);
    }

    /** Enters the focused table. */
    public void execute() {
        TableInfo table = (TableInfo) getItem(selectedIndex);
        if (table != null) {
            Alert.showWaiting("www.portal.example");
            Messenger.getInstance().enterTable(table.id);
        }
    }

    /** Entering a table: the list is kept as the room's table list and emptied here. */
    public void clear() {
        RoomManager.tables = items;
        items = new Vector();
    }

    /** The table with this id, from this list or the one kept for the room. */
    public TableInfo tableAt(int id) {
        Vector[] lists = { items, RoomManager.tables };
        for (int l = 0; l < 2; l++) {
            for (int i = 0; lists[l] != null && i < lists[l].size(); i++) {
                TableInfo table = (TableInfo) lists[l].elementAt(i);
                if (table.id == id) {
                    return table;
                }
            }
        }
        TableInfo table = new TableInfo();
        table.id = id;
        table.name = String.valueOf(id);
        return table;
    }

    String note(ItemEntry row) {
        TableInfo table = (TableInfo) row;
        return table.quantity + "/" + table.max + "  " + table.cost;
    }
}
