/*
 * Turns the controller's feeding flag on, which sends FoodMenuCommand down its path that feeds the
 * entered count.
 */
package game;

public final class StartFeedingCommand implements Command {
	StartFeedingCommand(FeedController controller) {
		this.controller = controller;
	}

	public final void execute() {
		FeedController.setFeeding(this.controller, true);
	}
	
	private final FeedController controller;
}
