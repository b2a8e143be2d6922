/*
 * Offered when breeding lacks an item: opens the store on the breeding items, row 3.
 */
package app.screen;

import app.screen.main.GameCanvas;

public final class ShopForMachineAction implements Action {

    ShopForMachineAction(BreedAction owner) {
    }

    public final void onSelect() {
        GameCanvas.closeDialog();
        StoreScreen.getInstance().itemCategory = 7;
        StoreScreen.getInstance().currentTab = 3;
        StoreScreen.getInstance().open();
    }
}
