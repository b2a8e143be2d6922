/*
 * Checks that two fish are chosen on the ListScreen and that the breeding items are owned. It then
 * either sends the breed request or offers a purchase.
 */
package game;

import game.main.Alert;

public final class HookCheckAction implements Command {
	private final ListScreen owner;

	HookCheckAction(ListScreen owner) {
		this.owner = owner;
	}

	public void execute() {
		// pendingFirst and pendingSecond are -1 when nothing is chosen; a missing female is
		// reported before a missing male.
		if (owner.pendingFirst == -1 || owner.pendingSecond == -1) {
			if (owner.pendingFirst == -1) {
				Alert.showMessage("Mời bạn chọn cá cái để lai");
			} else {
				Alert.showMessage("Mời bạn chọn cá đực để lai");
			}
			return;

		}
		boolean hasFuel = false;
		boolean hasStone = false;
		boolean hasMachine = false;

		// Each flag turns true once an owned item matches: any of ids 1 to 4, id 6, or id 8; true
		// means that item is present.
		for (int i = 0; i < GameData.getInstance().ownedItems.size(); i++) {
			Effect effect = (Effect) GameData.getInstance().ownedItems.elementAt(i);
			if (!hasFuel && (effect.id == 1 || effect.id == 2 || effect.id == 3 || effect.id == 4)) {
				hasFuel = true;
			} else if (!hasStone && effect.id == 6) {
				hasStone = true;
			} else if (!hasMachine && effect.id == 8) {
				hasMachine = true;
			}
		}

		// With none present, a single offer covers all three items. Otherwise only the first
		// missing item, in the order checked, is offered; owning ids 2 and 8 but not 6 leads to
		// the stone offer.
		if (!hasFuel || !hasStone || !hasMachine) {
			if (!hasFuel && !hasStone && !hasMachine) {
				Alert.showConfirm("Cần có bình xăng,ngư thạch,máy lai để lai, Mời bạn vào cửa hàng để mua",
						new BuyAllBreedingItemsAction(this));
				return;
			}
			if (!hasFuel) {
				Alert.showConfirm("Cần có bình xăng để lai, Mời bạn vào cửa hàng để mua",
						new BuyFuelAction(this));
				return;
			}
			if (!hasStone) {
				Alert.showConfirm("Cần có ngư thạch để lai, Mời bạn vào cửa hàng để mua",
						new BuyStoneAction(this));
				return;
			}
			if (!hasMachine) {
				Alert.showConfirm("Cần có máy lai để lai, Mời bạn vào cửa hàng để mua",
						new BuyBreederAction(this));
				return;
			}
		}
		// The tab index is sent first and the row second.
		Messenger.getInstance().sendBreed(owner.pendingSecond, owner.pendingFirst);
		Alert.showWaiting("www.portal.example");
	}

	static ListScreen getOwner(HookCheckAction action) {
		return action.owner;
	}
}
