/*
 * No food owned: opens the shop's food.
 */
package game;

import game.main.Alert;

public final class ShopListener implements Command {
    private final FoodMenuCommand owner;

    ShopListener(FoodMenuCommand owner) {
        this.owner = owner;
    }

    public void execute() {
        Alert.closeDialog();
        // The shop reads category and focus from Player2, so both are set before it opens;
        // onHide() puts them back to 0.
        Player2.getInstance().category = 5;
        Player2.getInstance().focusId = 0;
        ShopScreen.getInstance().execute();
    }
}
