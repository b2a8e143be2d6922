/*
 * The shop item a Xu purchase is for: it marks the item as the client's selected one, and its
 * Xu price is what BuyItemAction checks.
 */
package app.screen;

public final class ItemDetail {

    private final ListItem item;

    ItemDetail(ListItem item) {
        this.item = item;
        GameClient.getInstance().selectedItem = item.id;
    }

    static int getPrice(ItemDetail detail) {
        return detail.item.prices[1];
    }
}
