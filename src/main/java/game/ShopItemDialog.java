/*
 * The purchase box for the shop's focused item: its name and prices, "Mua" (BuyAction, paid in
 * Xu) or "Đóng". The item becomes the one the buy request names.
 */
package game;

import game.main.Alert;

import java.util.Vector;

public final class ShopItemDialog implements Command {
    private final ShopScreen shop;
    private ItemInfoPanel item;

    ShopItemDialog(ShopScreen shop) {
        this.shop = shop;
    }

    static int getPrice(ShopItemDialog dialog) {
        return dialog.item.prices[1];
    }

    public void execute() {
        item = shop.selected();
        if (item == null) {
            return;
        }
        Messenger.getInstance().selectedItem = item.id;
        Player2.getInstance().busy = true;
        Vector choices = new Vector();
        choices.addElement(new MenuItem("Mua", new BuyAction(this)));
        choices.addElement(new MenuItem("Đóng", new ResetSessionAction(FeedController.instance)));
        Alert.show(item.name + ": " + item.prices[1] + " Xu. Tặng " + item.giftExp + " kinh nghiệm, dùng "
                + item.expireDays + " ngày.", choices);
    }
}
