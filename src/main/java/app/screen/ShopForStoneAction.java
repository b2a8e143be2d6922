/*
 * Offered when breeding lacks an item: opens the store on the breeding items, on Ngư thạch (item 6).
 */
package app.screen;

import app.screen.main.GameCanvas;

public final class ShopForStoneAction implements Action {

    ShopForStoneAction(BreedAction owner) {
    }

    public final void onSelect() {
        GameCanvas.closeDialog();
        StoreScreen.getInstance().itemCategory = 7;
        StoreScreen.getInstance().focusItemId = 6;
        StoreScreen.getInstance().open();
    }
}
