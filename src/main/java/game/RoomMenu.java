/*
 * Popup of the two room modes, drawn as icons: mode 1 "Tìm cá" and mode 2 "Vỏ sò"; each asks for
 * that mode's room list.
 */
package game;

import game.main.Alert;

import java.util.Vector;

public final class RoomMenu implements Command {

    public void execute() {
        Vector items = new Vector();
        items.addElement(new TableMenuItem(this, "Tìm cá", new OpenRoomAction(this)));
        items.addElement(new PlayerMenuItem(this, "Vỏ sò", new OpenRoomModeAction(this)));
        items.addElement(new MenuItem("Đóng", new CloseCommand(Alert.popupMenu)));
        Alert.popupMenu.show(items, MenuOwner.mode == 2 ? 1 : 0);
    }
}
