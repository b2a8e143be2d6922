/*
 * Command that only calls exit on its ListScreen when chosen.
 */
package game;

public final class ResetAction implements Command {
	private final ListScreen owner;

	ResetAction(ListScreen owner) {
		this.owner = owner;
	}

	public void execute() {
		owner.exit();
	}
}
