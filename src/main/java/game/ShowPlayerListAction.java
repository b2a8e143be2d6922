/*
 * Builds a popup listing every seated player except empty seats and the local player, where
 * picking a name runs an InviteFriendCommand for that player's id and name; shows a message if the
 * list is empty.
 */
package game;

import game.main.Alert;
import game.main.FishMidlet;

import java.util.Vector;

public final class ShowPlayerListAction implements Command {

	private final MainMenuOpener room;

	ShowPlayerListAction(MainMenuOpener room) {
		this.room = room;
	}

	public final void execute() {
		Vector item = new Vector();
		for (int i = 0; i < room.getTable(room).players.length; i++) {
			int playerId = room.getTable(room).players[i].id;
			String name = room.getTable(room).players[i].name;
			// An id of -1 marks an empty seat, and the local player's own id is skipped, so only
			// other real players are offered.
			if (playerId != -1 && playerId != FishMidlet.m_myPlayerInfo.id) {
				item.addElement(new MenuItem(room.getTable(room).players[i].name,new InviteFriendCommand(this,playerId, name)));
			}
		}
		if (item.size() > 0) {
			Alert.popupMenu.show(item, 0);
		} else {
			Alert.showMessage("Không có người chơi");
		}
	}
}
