/*
 * Command that forwards execution to confirm() on the feed controller that GameScreen returns for
 * the owner screen.
 */
package game;

public final class ConfirmCommand implements Command {
	ConfirmCommand(GameScreen owner) {
		this.owner = owner;
	}

	public final void execute() {
		GameScreen.getFeedController(this.owner).confirm();
	}
	
	private final GameScreen owner;
}
