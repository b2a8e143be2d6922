/*
 * Closes the list attached to the owning ItemMenu; nothing else happens.
 */
package game;

public final class RefreshAction2 implements Command {
	private final ItemMenu owner;

	RefreshAction2(ItemMenu owner) {
		this.owner = owner;
	}

	public void execute() {
		ItemMenu.getList(owner).close();
	}
}
