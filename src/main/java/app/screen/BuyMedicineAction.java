/*
 * Action behind the missing-medicine prompt: it preselects shop category 6 and item 4, opens the
 * shop through the owning session, then closes the dialog.
 */
package app.screen;

import app.screen.main.GameCanvas;

public final class BuyMedicineAction implements Action {
    private final TreatFishAction owner;

    BuyMedicineAction(TreatFishAction owner) {
        this.owner = owner;
    }

    @Override
    public final void onSelect() {
        // Set before openShop so the shop opens on this category and item.
        ShopScreen.getInstance().itemCategory = 6;
        ShopScreen.getInstance().focusItemId = 4;
        TreatFishAction.getOwner(this.owner).openShop();
        GameCanvas.closeDialog();
    }
}
