/*
 * Answers the feed question identified by the Constants object with value 0. It then marks the
 * popup menu dismissed and hidden and records on the FeedController that the question was
 * answered.
 */
package game;

import game.main.Alert;

public final class ConfirmAction implements Command {
	private final FeedController screen;
	private final Constants owner;

	ConfirmAction(FeedController screen, Constants owner) {
		this.screen = screen;
		this.owner = owner;
	}

	public void execute() {
		Messenger.getInstance().sendFeedAnswer(owner.id, (short) 0);
		Alert.popupMenu.dismissed = true;
		Alert.popupMenu.hidden = true;
		FeedController.setAnswered(screen, true);
	}
}
