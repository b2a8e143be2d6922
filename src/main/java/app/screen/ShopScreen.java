/*
 * The tank's store under the name BuyMedicineAction uses: the same object as StoreScreen.
 */
package app.screen;

public final class ShopScreen {

    static StoreScreen getInstance() {
        return StoreScreen.getInstance();
    }
}
