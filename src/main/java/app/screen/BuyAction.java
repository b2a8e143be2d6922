/*
 * Requests the given item with a first argument of 1, closes the shop detail dialog and shows a
 * waiting screen.
 */
package app.screen;

import app.screen.main.GameCanvas;

public final class BuyAction implements Action {

    private final int itemId;
    private final ShopDetailScreen owner;

    BuyAction(ShopDetailScreen owner, int itemId) {
        this.owner = owner;
        this.itemId = itemId;
    }

    public final void onSelect() {
        Client.getInstance().requestItem(1, itemId);
        ShopDetailScreen.getDialog(owner).close();
        GameCanvas.showWaiting("www.studio.example");
    }
}
