/*
 * Menu command that forwards its execution to hide() on the owning Menu.
 */
package game;

public final class CloseCommand implements Command {

	private final Menu owner;
	
	CloseCommand(Menu owner) {
		this.owner = owner;
	}
	
	public final void execute() {
		owner.hide();
	}
}
