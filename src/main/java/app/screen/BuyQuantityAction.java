/*
 * Buys a chosen quantity of a store item after two local checks.
 */
package app.screen;

import app.screen.main.FishMidlet;
import app.screen.main.GameCanvas;

public final class BuyQuantityAction implements Action {

    private final short quantity;
    private final StoreItem item;

    BuyQuantityAction(Session session, short quantity, StoreItem item) {
        this.quantity = quantity;
        this.item = item;
    }

    public final void onSelect() {
        // A zero or negative quantity is rejected before any cost is worked out.
        if (quantity <= 0) {
            GameCanvas.showMessage("Số lượng mua phải lớn hơn 0");
            return;
        }

        // The cost is prices[0] times quantity, checked against balances[0]; a price of 50 and a
        // quantity of 3 need a balance of 150. On a shortage the store returns to state 1, but the
        // dialog stays open.
        if (((PlayerAccount) FishMidlet.m_myPlayerInfo).balances[0] < item.prices[0] * quantity) {
            GameCanvas.showMessage("Không đủ tiền");
            StoreScreen.getInstance().state = 1;
            return;
        }

        // Only after both checks pass is the purchase sent with a last argument of 0. The dialog
        // is then closed and the store reset to state 1 with editing and detail cleared.
        Client.getInstance().purchase(item.category, item.id, quantity, 0);
        GameCanvas.closeDialog();
        StoreScreen.getInstance().editing = false;
        StoreScreen.getInstance().detailOpen = false;
        StoreScreen.getInstance().state = 1;
    }
}
