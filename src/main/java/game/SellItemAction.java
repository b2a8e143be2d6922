/*
 * Sells the entry at the current selection of the owning ItemMenu's list, fetching that list three
 * times in one expression.
 */
package game;

public final class SellItemAction implements Command {
	private final ItemMenu owner;

	SellItemAction(ItemMenu owner) {
		this.owner = owner;
	}

	public void execute() {
		ItemMenu.getList(owner).sell(ItemMenu.getList(owner).getItem(ItemMenu.getList(owner).selectedIndex));
	}
}
