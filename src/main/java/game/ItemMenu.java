/*
 * The popup for the selected row of an item list: sell it or close the list.
 */
package game;

import game.main.Alert;

import java.util.Vector;

public final class ItemMenu implements Command {
    private final ListPanel list;

    ItemMenu(ListPanel list) {
        this.list = list;
    }

    public void execute() {
        Vector items = new Vector();
        items.addElement(new MenuItem("Bán", new SellItemAction(this)));
        items.addElement(new MenuItem("Đóng", new RefreshAction2(this)));
        Alert.popupMenu.show(items, 0);
    }

    static ListPanel getList(ItemMenu menu) {
        return menu.list;
    }
}
