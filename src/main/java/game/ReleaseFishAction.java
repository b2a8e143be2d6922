/*
 * Sends request type 1 with the fish id, closes the owning menu's screen and shows a loading
 * indicator.
 */
package game;

import game.main.Alert;

public final class ReleaseFishAction implements Command {
	private final FishMenu owner;
	private final int id;

	ReleaseFishAction(FishMenu owner, int id) {
		this.owner = owner;
		this.id = id;
	}

	public void execute() {
		Messenger.getInstance().releaseFish(1, id);
		FishMenu.getScreen(owner).close();
		Alert.showWaiting("www.portal.example");
	}
}
