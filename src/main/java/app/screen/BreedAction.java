/*
 * Checks that both fish are chosen and that the player owns each of the three kinds of item
 * needed, then sends a breed request and shows a waiting screen. pendingFirst and pendingSecond
 * use -1 for no choice, and when either is missing only a pick prompt is shown. Ownership is found
 * in one pass over ItemStore.ownedItems. Any shortage opens a confirm dialog that offers the shop,
 * with an action specific to what is missing.
 */
package app.screen;

import app.screen.main.GameCanvas;

public final class BreedAction implements Action {

    private final FishListScreen owner;

    BreedAction(FishListScreen owner) {
        this.owner = owner;
    }

    public final void onSelect() {
        if (owner.pendingSecond != -1 && owner.pendingFirst != -1) {
            boolean hasFuel = false;
            boolean hasStone = false;
            boolean hasMachine = false;

            int index;
            OwnedItem item;
            // Ids 1 to 4 set hasFuel, id 6 sets hasStone and id 8 sets hasMachine; other ids are
            // ignored. Flags only turn on, so the order of the owned items does not matter.
            for (index = 0; index < ItemStore.getInstance().ownedItems.size(); ++index) {
                item = (OwnedItem) ItemStore.getInstance().ownedItems.elementAt(index);
                if (!hasFuel && (item.id == 1 || item.id == 2 || item.id == 3 || item.id == 4)) {
                    hasFuel = true;
                } else if (!hasStone && item.id == 6) {
                    hasStone = true;
                } else if (!hasMachine && item.id == 8) {
                    hasMachine = true;
                }
            }

            if (!hasFuel || !hasStone || !hasMachine) {
                // With all three missing one combined prompt is shown; otherwise only the first
                // missing item in the order fuel, stone, machine is reported. For example, owning
                // fuel but lacking stone and machine gives only the stone prompt.
                if (!hasFuel && !hasStone && !hasMachine) {
                    GameCanvas.showConfirm("Cần có bình xăng,ng\u01b0 thạch,máy lai để lai, Mời bạn vào cửa hàng để mua", new ShopForBreedingAction(this));
                    return;
                }

                if (!hasFuel) {
                    GameCanvas.showConfirm("Cần có bình xăng để lai, Mời bạn vào cửa hàng để mua", new ShopForFuelAction(this));
                    return;
                }

                if (!hasStone) {
                    GameCanvas.showConfirm("Cần có ng\u01b0 thạch để lai, Mời bạn vào cửa hàng để mua", new ShopForStoneAction(this));
                    return;
                }

                if (!hasMachine) {
                    GameCanvas.showConfirm("Cần có máy lai để lai, Mời bạn vào cửa hàng để mua", new ShopForMachineAction(this));
                    return;
                }
            }

            Client.getInstance().breedFish(owner.pendingFirst, owner.pendingSecond);
            GameCanvas.showWaiting("www.studio.example");
        } else if (owner.pendingSecond == -1) {
            GameCanvas.showMessage("Mời bạn chọn cá cái để lai");
        } else {
            GameCanvas.showMessage("Mời bạn chọn cá đực để lai");
        }
    }

    static FishListScreen getOwner(BreedAction action) {
        return action.owner;
    }
}
