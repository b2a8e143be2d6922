/*
 * Answers the feed question identified by the Constants object with value 0. It then marks the
 * popup menu dismissed and hidden and records on the FeedController that the question was
 * answered.
 */
package game;

import game.main.Alert;

public final class ConfirmAction implements Command {
	private final FeedController screen;
	private final Constants fish;

	ConfirmAction(FeedController screen, Constants fish) {
		this.screen = screen;
		this.fish = fish;
	}

	public void execute() {
		Messenger.getInstance().sendFeedAnswer(fish.id, (short) 0);
		Alert.popupMenu.dismissed = true;
		Alert.popupMenu.hidden = true;
		FeedController.setAnswered(screen, true);
	}
}
