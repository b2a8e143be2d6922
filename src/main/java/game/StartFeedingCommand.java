/*
 * Turns the controller's feeding flag on, which sends FoodMenuCommand down its path that feeds the
 * entered count.
 */
package game;

public final class StartFeedingCommand implements Command {
	StartFeedingCommand(Url url) {
		this.controller = url;
	}

	public final void execute() {
		Url.setFeeding(this.controller, true);
	}
	
	private final Url controller;
}
