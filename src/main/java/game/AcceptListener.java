/*
 * "Có" of an invitation: closes the box, takes the inviting table's room mode so the type-3 answer
 * enters the right room, and asks to sit at that table.
 */
package game;

import game.main.Alert;

public class AcceptListener implements Command {
    private final int roomId;
    private final int tableIndex;

    AcceptListener(PacketHandler handler, int roomId, int tableIndex, String inviter) {
        this.roomId = roomId;
        this.tableIndex = tableIndex;
    }

    public void execute() {
        Alert.closeDialog();
        MenuOwner.mode = (byte) roomId;
        Messenger.getInstance().enterTable(tableIndex);
    }
}
