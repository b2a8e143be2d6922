/*
 * Shows the waiting dialog, then asks the server to leave the current table using its tableId.
 */
package game;

import game.main.Alert;

public final class LeaveTableAction implements Command {

	private final MainMenuOpener room;

	LeaveTableAction(MainMenuOpener room) {
		this.room = room;
	}

	public final void execute() {
		Alert.showWaiting("www.fishing.example");
		Messenger.getInstance().leaveTable(room.getTable(room).tableId);
	}
}
