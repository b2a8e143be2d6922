/*
 * Detail page of the shop item under the cursor: its animation and description (prices, bonus,
 * days of use). "Gold" (BuyAction) and "Xu" (BuyItemAction) buy one. As an Action of the shop it
 * opens the page.
 */
package app.screen;

import javax.microedition.lcdui.Graphics;

import app.screen.main.GameCanvas;

public final class ShopDetailScreen extends InfoScreen {

    private final Shop shop;
    private ShopItem item;

    ShopDetailScreen(Shop shop) {
        this.shop = shop;
    }

    static ShopDetailScreen getDialog(ShopDetailScreen screen) {
        return screen;
    }

    public final void onSelect() {
        item = (ShopItem) shop.current();
        if (item == null) {
            GameCanvas.showMessage("Chưa có hàng");
            return;
        }
        leftItem = new MenuItem("Gold", new BuyAction(this, item.id));
        centerItem = new MenuItem("Xu", new BuyItemAction(new ItemDetail(item)));
        rightItem = new MenuItem("Đóng", new BackAction(this));
        open(item.name, null);
        lines = new String[item.lines.size()];
        item.lines.copyInto(lines);
    }

    public void paint(Graphics g) {
        super.paint(g);
        item.paint(g, GameCanvas.screenWidth - item.width - 4, 4, true);
    }

    final void close() {
        onExit();
    }
}
