/*
 * Detail page of the shop item under the cursor: its prices, bonus and days of use. "Gold"
 * (BuyAction) and "Xu" (BuyItemAction) buy one. As an Action of the shop it opens the page.
 */
package app.screen;

import app.screen.main.GameCanvas;

public final class ShopDetailScreen extends InfoScreen {

    private final Shop shop;

    ShopDetailScreen(Shop shop) {
        this.shop = shop;
    }

    static ShopDetailScreen getDialog(ShopDetailScreen screen) {
        return screen;
    }

    public final void onSelect() {
        Object row = shop.current();
        if (row == null) {
            GameCanvas.showMessage("Chưa có hàng");
            return;
        }
        ListItem item = (ListItem) row;
        String text = "Gold " + item.prices[0] + ", Xu " + item.prices[1] + ". Tặng " + item.bonusExp
                + " Kinh nghiệm khi mua bằng Xu.";
        if (item instanceof ItemInfoItem) {
            text += " Ngày sử dụng " + ((ItemInfoItem) item).expiryDays;
        }
        leftItem = new MenuItem("Gold", new BuyAction(this, item.id));
        centerItem = new MenuItem("Xu", new BuyItemAction(new ItemDetail(item)));
        rightItem = new MenuItem("Đóng", new BackAction(this));
        open(item.name, text);
    }

    final void close() {
        onExit();
    }
}
