/*
 * Confirms the notice that the player was kicked: closes it and goes back to the room list of the
 * current mode, which the type-1 answer shows.
 */
package game;

import game.main.Alert;

public class LeaveListener implements Command {

    LeaveListener(PacketHandler handler) {
    }

    public void execute() {
        Alert.closeDialog();
        Messenger.getInstance().openRoom(MenuOwner.mode);
    }
}
