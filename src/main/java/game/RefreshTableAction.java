/*
 * Ignores its Room and only clears the shared item list screen, which hands the display back to
 * the screen beneath it.
 */
package game;

public final class RefreshTableAction implements Command {
	RefreshTableAction(Room owner) {
	}

	public void execute() {
		ItemListScreen.getInstance().clear();
	}
}
