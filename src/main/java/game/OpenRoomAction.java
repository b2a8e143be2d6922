/*
 * Asks the shared Messenger to open room 1 when executed.
 */
package game;

public final class OpenRoomAction implements Command {

	OpenRoomAction(RoomMenu room) {}

	public final void execute() {
		Messenger.getInstance().openRoom(1);
	}
}
