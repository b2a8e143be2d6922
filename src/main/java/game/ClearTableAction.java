/*
 * Command that resets the Lobby state whenever it is executed.
 */
package game;

public final class ClearTableAction implements Command {

	private final Menu owner;

	ClearTableAction(Menu owner) {
		this.owner = owner;
	}

	public final void execute() {
		Lobby.reset();
	}
}
