/*
 * Asks for the players who can be invited to the current table, or shows a message when the table
 * has no free seat.
 */
package game;

import game.main.Alert;

public final class InvitePlayerAction implements Command {

	private final MainMenuOpener room;

	InvitePlayerAction(MainMenuOpener room) {
		this.room = room;
	}

	public final void execute() {
		// The table counts as full once TableScreen.countPlayers reaches maxPlayers, and then
		// nothing is sent.
		if (TableScreen.countPlayers(room.getTable(room)) >= room.getTable(room).maxPlayers) {
			Alert.showMessage("Bàn chơi đã đầy, không thể mời thêm");
		} else {
			Messenger.getInstance().requestInvitable(room.getTable(room).tableId, room.getTable(room).roomId);
		}
	}
}
