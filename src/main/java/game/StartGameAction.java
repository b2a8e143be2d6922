/*
 * Checks that the table can start, then sends the start request for the owning Room.
 */
package game;

import game.main.Alert;
import game.main.FishMidlet;

public final class StartGameAction implements Command {
	private final Room owner;

	StartGameAction(Room owner) {
		this.owner = owner;
	}

	public void execute() {
		boolean notReady = false;
		int count = 0;

		if (owner.players != null) {
			// Occupied seats (id not -1) count when ready, when they are the local player or when
			// hosting; the first other occupied seat stops the scan. With the local player plus
			// one ready guest, count is 2 and the request goes out.
			for (int slot = 0; slot < owner.seatCount; slot++) {
				if (owner.players[slot].id != -1) {
					if (owner.players[slot].ready || owner.players[slot].id == FishMidlet.m_myPlayerInfo.id || owner.players[slot].host) {
						count++;
					} else {
						notReady = true;
						break;
					}
				}
			}
		}

		if (notReady) {
			Alert.showMessage("Còn người chưa sẵn sàng");
			return;
		}

		// A count below 2 means the counted player is alone at the table, or nobody is counted.
		if (count <= 1) {
			Alert.showMessage("Chưa đủ người chơi");
			return;
		}

		Alert.showWaiting("www.portal.example");
		Messenger.getInstance().startGame(owner.roomId, owner.tableId);
	}
}
