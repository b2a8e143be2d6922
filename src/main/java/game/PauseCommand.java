/*
 * Command that calls pause() on the feed controller GameScreen returns for the owner screen.
 */
package game;

public final class PauseCommand implements Command {
	PauseCommand(GameScreen screen) {
		this.owner = screen;
	}

	public final void execute() {
		GameScreen.getFeedController(this.owner).pause();
	}
	
	private final GameScreen owner;
}
