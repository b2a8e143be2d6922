/*
 * Menu command that forwards its execution to hide() on the owning Menu.
 */
package game;

public final class CloseCommand implements Command {

	private final Menu owner;
	
	CloseCommand(Menu menuObj) {
		this.owner = menuObj;
	}
	
	public final void execute() {
		owner.hide();
	}
}
