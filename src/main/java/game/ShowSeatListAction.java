/*
 * Builds a popup of seated players other than the table owner, each bound to a SeatAction with
 * that player's id; getRoom exposes the room to code holding this action.
 */
package game;

import game.main.Alert;

import java.util.Vector;

public final class ShowSeatListAction implements Command {

	private final MainMenuOpener room;

	ShowSeatListAction(MainMenuOpener room) {
		this.room = room;
	}

	public final void execute() {
		int playerId;
		Vector item = new Vector();
		for (int i = 0; i < room.getTable(room).players.length; i++) {
			playerId = room.getTable(room).players[i].id;
			// -1 marks an empty seat, and the owner is left out of the list.
			if (playerId != -1 && playerId != room.getTable(room).ownerId) {
				item.addElement(new MenuItem(room.getTable(room).players[i].name,
						new SeatAction(this,playerId)));
			}
		}
		if (item.size() > 0) {
			Alert.popupMenu.show(item, 0);
		} else {
			Alert.showMessage("Không có người chơi");
		}
	}

	static MainMenuOpener getRoom(ShowSeatListAction action) {
		return action.room;
	}
}
