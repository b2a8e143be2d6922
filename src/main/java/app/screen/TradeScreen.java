/*
 * The player's items. "Bán" (TradeAction) sells the item under the cursor, "Làm mới" reloads
 * the list and "Đóng" (CloseTradeAction) closes it. As an Action it loads and opens the list.
 */
package app.screen;

import app.screen.main.GameCanvas;

public final class TradeScreen extends InfoScreen {

    TradeScreen() {
        leftItem = new MenuItem("Bán", new TradeAction(this));
        centerItem = new MenuItem("Làm mới", new RefreshAction(new Refresher(Inventory.getInstance())));
        rightItem = new MenuItem("Đóng", new CloseTradeAction(this));
    }

    static TradeScreen getList(TradeScreen screen) {
        return screen;
    }

    public final void onSelect() {
        Inventory.getInstance().reload();
        open("Vật phẩm", null);
    }

    final Object itemAt(int i) {
        return i < rows.size() ? rows.elementAt(i) : null;
    }

    final void select(Object row) {
        if (row == null) {
            GameCanvas.showMessage("Không có vật phẩm");
        } else {
            GameCanvas.showWaiting("www.studio.example");
            Client.getInstance().sellItem(((OwnedItem) row).id);
        }
    }

    final void close() {
        onExit();
    }

    public String label(Object row) {
        OwnedItem item = (OwnedItem) row;
        return item.name + " x" + item.count;
    }

    public void update() {
        rows = Inventory.getInstance().items;
        if (cursor >= rows.size()) {
            cursor = 0;
        }
        super.update();
    }
}
