/*
 * Closes the current dialog and resets the Player2 singleton to not waiting, not busy and state 1;
 * the FeedController argument is unused.
 */
package game;

import game.main.Alert;

public final class ResetSessionAction implements Command {
	ResetSessionAction(FeedController feedController) {
	}

	public void execute() {
		Alert.closeDialog();
		Player2.getInstance().waiting = false;
		Player2.getInstance().busy = false;
		Player2.getInstance().state = 1;
	}
}
