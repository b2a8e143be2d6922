/*
 * Checks the fish in the controller's selected slot and either shows an alert saying why it cannot
 * be sold, or marks it as selling and asks the game client to sell it by id.
 */
package game;

import game.main.Alert;

public final class SellFishCommand implements Command {
	SellFishCommand(FeedController controller) {
		this.controller = controller;
	}

	/**
	 * The checks run in a fixed order: empty slot, special kind, then sick, hungry and immature.
	 * Only a fish that passes all of them reaches the sell request.
	 */
	public final void execute() {
		if (this.controller.slots[this.controller.selected].fish != null) {
			// the last three fish kinds are special and can never be sold
			if ((this.controller.slots[this.controller.selected].fish.kind == Constants.fishTypeCount - 1) || (this.controller.slots[this.controller.selected].fish.kind == Constants.fishTypeCount - 2)
			    || (this.controller.slots[this.controller.selected].fish.kind == Constants.fishTypeCount - 3)) {
				Alert.showMessage("C\u00e1 \u0111\u1eb7c bi\u1ec7t, kh\u00f4ng b\u00e1n \u0111\u01b0\u1ee3c");
			} else {
				if ((this.controller.slots[this.controller.selected].fish.age > 0) || (this.controller.slots[this.controller.selected].fish.state == -52) || this.controller.slots[this.controller.selected].fish.isHungry() || this.controller.slots[this.controller.selected].fish.isSick()) {
					// Because of the alert order, a fish that is both sick and hungry gets only
					// the sick alert. The last alert covers age above zero or state -52.
					if (this.controller.slots[this.controller.selected].fish.isSick()) {
						Alert.showMessage("C\u00e1 b\u1ec7nh, kh\u00f4ng b\u00e1n \u0111\u01b0\u1ee3c");
					} else if (this.controller.slots[this.controller.selected].fish.isHungry()) {
						Alert.showMessage("C\u00e1 \u0111\u00f3i, kh\u00f4ng b\u00e1n \u0111\u01b0\u1ee3c");
					} else if ((this.controller.slots[this.controller.selected].fish.age > 0) || (this.controller.slots[this.controller.selected].fish.state == -52)) {
						Alert.showMessage("C\u00e1 ch\u01b0a tr\u01b0\u1edfng th\u00e0nh, kh\u00f4ng b\u00e1n \u0111\u01b0\u1ee3c");
					}
				} else {
					// The flag is set on the local fish before the request goes out, and the fish
					// id is the only data sent.
					this.controller.slots[this.controller.selected].fish.selling = true;
					GameClient.instance().sendSell(this.controller.slots[this.controller.selected].fish.id);
				}
			}
		} else {
			Alert.showMessage("\u0110\u00e3 h\u1ebft");
		}
	}

	private final FeedController controller;
}
