/*
 * Sends removeFriend for the selected player's id through Messenger, then removes that player from
 * the list screen and from GameData's friends; with an empty list it shows an alert instead.
 */
package game;

import game.main.Alert;

public final class RemoveFriendAction implements Command
{

    public final void execute()
    {
        if(ItemListScreen.getInstance().getItemCount() > 0)
        {
            // A count above zero is the only guard, so the selection is taken to be a non-null
            // Player.
            Player p = (Player)ItemListScreen.getInstance().getSelectedItem();
            Messenger.getInstance().removeFriend(p.id);
            ItemListScreen.getInstance().removeItem(p);
            GameData.getInstance().friends.removeElement(p);
            return;
        } else
        {
            Alert.showMessage("Không có bạn bè");
            return;
        }
    }

    RemoveFriendAction(FriendListScreen screen)
    {
    }
}
