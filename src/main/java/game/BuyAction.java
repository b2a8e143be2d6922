/*
 * Purchase command: it hides the current alert, then compares the player's money[1] with the
 * dialog's price and either shows an alert and stops or sends the purchase and refreshes the shop
 * screen.
 */
package game;

import game.main.Alert;
import game.main.FishMidlet;

public final class BuyAction implements Command
{

    BuyAction(ShopItemDialog dialog)
    {
        this.dialog = dialog;
    }

    public final void execute()
    {
        Alert.closeDialog();
        // Money equal to the price counts as enough; only a strictly smaller balance is turned
        // away.
        if(FishMidlet.m_myPlayerInfo.money[1] < ShopItemDialog.getPrice(dialog))
        {
            Alert.showMessage("Không đủ tiền");
            return;
        } else
        {
            Messenger.getInstance().sendBuy();
            ShopScreen.getInstance().refresh();
            return;
        }
    }

    private final ShopItemDialog dialog;
}
