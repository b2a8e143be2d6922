/*
 * Asks the shared Messenger to open room 2 when executed.
 */
package game;

public final class OpenRoomModeAction implements Command {

	OpenRoomModeAction(RoomMenu room) {
	}

	public final void execute() {
		Messenger.getInstance().openRoom(2);
	}
}
