/*
 * Sets Player2 fields category to 6 and focusId to 4, calls openShop() on the FeedController behind the given
 * TreatCommand, then closes the current alert.
 */
package game;

import game.main.Alert;

public final class GoToShopCommand implements Command {

	private final TreatCommand owner;
	
	GoToShopCommand(TreatCommand owner) {
		this.owner = owner;
	}
	
	public final void execute() {
		Player2.getInstance().category = 6;
		Player2.getInstance().focusId = 4;
		TreatCommand.getOwner(owner).openShop();
		Alert.closeDialog();
	}

}
