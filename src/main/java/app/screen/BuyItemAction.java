/*
 * Buys the selected item only if the player's second currency, currency[1], covers the item's
 * price; otherwise it shows a not-enough-money message and sends nothing.
 */
package app.screen;

import app.screen.main.FishMidlet;
import app.screen.main.GameCanvas;

public final class BuyItemAction implements Action {

    private final ItemDetail owner;

    BuyItemAction(ItemDetail owner) {
        this.owner = owner;
    }

    public final void onSelect() {
        GameCanvas.closeMenu();

        //neu khong du tien thi ko for mua
        if (FishMidlet.m_myPlayerInfo.currency[1] < ItemDetail.getPrice(this.owner)) {
            GameCanvas.showMessage("Không đủ tiền");
            return;
        }
        GameClient.getInstance().sendBuy();
        Shop.getInstance().reload();
    }
}
