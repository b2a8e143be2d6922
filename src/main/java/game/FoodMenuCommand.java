/*
 * Scans the controller's slots for a hungry fish and stops with an alert if none is found. Then,
 * in feeding mode, it feeds the entered count; otherwise it lists GameData's items as a menu. The
 * controller's cursor serves as the loop index for both scans.
 */
package game;

import game.main.Alert;

import java.util.Vector;

public final class FoodMenuCommand implements Command {
	FoodMenuCommand(FeedController controller) {
		this.controller = controller;
	}

	public final void execute() {
		// look for the first hungry fish
		FeedController.setCursor(this.controller, 0);
		while (FeedController.cursor(this.controller) < this.controller.slots.length) {
			if (this.controller.slots[FeedController.cursor(this.controller)] != null) {
				if (this.controller.slots[FeedController.cursor(this.controller)].fish != null
						&& this.controller.slots[FeedController.cursor(this.controller)].fish.isHungry()) {
					break;
				}
				// This alert fires when the last slot holds no fish or one that is not hungry; the
				// branch below covers a null last slot.
				if ((FeedController.cursor(this.controller) == (this.controller.slots.length - 1))) {
					Alert.showMessage("Kh\u00f4ng c\u00f3 c\u00e1 \u0111\u00f3i");
					return;
				}
			} else if ((FeedController.cursor(this.controller) == (this.controller.slots.length - 1))) {
				Alert.showMessage("Kh\u00f4ng c\u00f3 c\u00e1 \u0111\u00f3i");
				return;
			}
			FeedController.advanceCursor(this.controller);
		}

		if (FeedController.isFeeding(this.controller)) {
			// The count must be between 1 and maxFood: with a maximum of 5, a count of 3 turns
			// feeding off and feeds 3, while 0 or 6 shows the range alert.
			if ((FeedController.foodCount(this.controller) <= FeedController.maxFood(this.controller))
			    && (FeedController.foodCount(this.controller) > 0)) {
				FeedController.setFeeding(this.controller, false);
				FeedController.feed(this.controller, FeedController.foodCount(this.controller));
				return;
			}
			Alert.showMessage(
			    new StringBuffer().append("S\u1ed1 l\u01b0\u1ee3ng th\u1ee9c \u0103n ph\u1ea3i t\u1eeb 1 \u0111\u1ebfn ")
			    .append(FeedController.maxFood(this.controller)).toString());
			return;
		}
		final Vector foodList = new Vector();
		int size = GameData.getInstance().items.size();
		// Reset because the scan above left the cursor at the hungry fish's slot.
		FeedController.setCursor(this.controller, 0);
		while (FeedController.cursor(this.controller) < size) {
			ItemSlot slot = (ItemSlot) GameData.getInstance().items.elementAt(FeedController.cursor(this.controller));
			foodList.addElement(
			    new MenuEntry(this,
			        new StringBuffer().append(slot.name).append("(").append(slot.price).append(")")
			        .toString(), new ItemListener(this, slot), slot));
			FeedController.advanceCursor(this.controller);
		}

		if (foodList.size() > 0) {
			Alert.popupMenu.show(foodList, Alert.x, Alert.height - 65,
			    Alert.popupWidth);
			return;
		}
		Alert.showConfirm("Vui l\u00f2ng mua t\u1ea1i c\u1eeda h\u00e0ng", new ShopListener(this));
	}
	

	/**
	 * Static access to the private controller for code holding a FoodMenuCommand.
	 */
	static FeedController getController(FoodMenuCommand command) {
		return command.controller;
	}

	private final FeedController controller;
}
