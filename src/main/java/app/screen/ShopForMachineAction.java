/*
 * Offered when breeding lacks an item: opens the store on the breeding items, on Máy lai (item 8).
 */
package app.screen;

import app.screen.main.GameCanvas;

public final class ShopForMachineAction implements Action {

    ShopForMachineAction(BreedAction owner) {
    }

    public final void onSelect() {
        GameCanvas.closeDialog();
        StoreScreen.getInstance().itemCategory = 7;
        StoreScreen.getInstance().focusItemId = 8;
        StoreScreen.getInstance().open();
    }
}
