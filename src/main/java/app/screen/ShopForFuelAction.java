/*
 * Offered when breeding lacks an item: opens the store on the breeding items, on item 1.
 */
package app.screen;

import app.screen.main.GameCanvas;

public final class ShopForFuelAction implements Action {

    ShopForFuelAction(BreedAction owner) {
    }

    public final void onSelect() {
        GameCanvas.closeDialog();
        StoreScreen.getInstance().itemCategory = 7;
        StoreScreen.getInstance().focusItemId = 1;
        StoreScreen.getInstance().open();
    }
}
