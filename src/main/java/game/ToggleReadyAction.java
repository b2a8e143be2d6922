/*
 * Toggles the player's ready state for the owning Room and sends it to the server.
 */
package game;

import game.main.Alert;
import game.main.FishMidlet;

public final class ToggleReadyAction implements Command {
	private final Room owner;

	ToggleReadyAction(Room owner) {
		this.owner = owner;
	}

	public void execute() {
		if (owner.playing) {
			Alert.showMessage("Bàn đang chơi, không thể sẵn sàng");
			return;
		}

		// The balance at index 0 must cover the bet; an equal amount is enough.
		if (FishMidlet.m_myPlayerInfo.getBalance(0) < owner.betAmount) {
			Alert.showMessage("Không đủ tiền cược");
			return;
		}

		// The local flag flips before sending, so the value sent is the new state.
		owner.ready = !owner.ready;
		Alert.showWaiting("www.portal.example");
		Messenger.getInstance().sendReady(owner.roomId, owner.tableId, owner.ready);
	}
}
