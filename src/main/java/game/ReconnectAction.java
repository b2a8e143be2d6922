/*
 * Shows a waiting dialog that offers only a cancel action, then asks the server to reconnect the
 * local player by id.
 */
package game;

import game.main.Alert;
import game.main.FishMidlet;

public final class ReconnectAction implements Command {

	private final Session owner;

	ReconnectAction(Session owner) {
		this.owner = owner;
	}

	public final void execute() {
		// Both actions are set before showWaiting, so the dialog is already configured when it
		// appears.
		Alert.waitingDialog.primaryAction = null;
		Alert.waitingDialog.cancelAction = FeedController.create(owner.getScreen(owner));
		Alert.showWaiting("www.fishing.example");
		Messenger.getInstance().sendReconnect(FishMidlet.m_myPlayerInfo.id);
	}
}
