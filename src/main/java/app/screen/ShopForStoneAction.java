/*
 * Offered when breeding lacks an item: opens the store on the breeding items, row 2.
 */
package app.screen;

import app.screen.main.GameCanvas;

public final class ShopForStoneAction implements Action {

    ShopForStoneAction(BreedAction owner) {
    }

    public final void onSelect() {
        GameCanvas.closeDialog();
        StoreScreen.getInstance().itemCategory = 7;
        StoreScreen.getInstance().currentTab = 2;
        StoreScreen.getInstance().open();
    }
}
