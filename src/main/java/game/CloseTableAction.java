/*
 * Puts the table into closing mode. It sets the flag, makes the centre command a Close item and
 * clears the left and right commands.
 */
package game;

public final class CloseTableAction implements Command {

	private final MainMenuOpener room;

	CloseTableAction(MainMenuOpener room) {
		this.room = room;
	}

	public final void execute() {
		room.getTable(room).closing = true;
		room.getTable(room).middleCommand = new MenuItem("Đóng", new Close(this));
		room.getTable(room).leftCommand = null;
		room.getTable(room).rightCommand = null;
	}

	static MainMenuOpener getRoom(CloseTableAction action) {
		return action.room;
	}
}
