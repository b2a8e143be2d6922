/*
 * Offered when breeding lacks an item: opens the store on the breeding items, first row.
 */
package app.screen;

import app.screen.main.GameCanvas;

public final class ShopForBreedingAction implements Action {

    ShopForBreedingAction(BreedAction owner) {
    }

    public final void onSelect() {
        GameCanvas.closeDialog();
        StoreScreen.getInstance().itemCategory = 7;
        StoreScreen.getInstance().focusItemId = 0;
        StoreScreen.getInstance().open();
    }
}
