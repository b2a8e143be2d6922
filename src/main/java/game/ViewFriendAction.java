/*
 * Clears the item list screen, then opens the player info screen for the selected item.
 */
package game;

public final class ViewFriendAction implements Command
{

    ViewFriendAction(FriendListScreen screen)
    {
    }

    public final void execute()
    {
        ItemListScreen.getInstance().clear();
        // The cast expects list items to be Player; a null selection skips opening the info
        // screen.
        Player p = (Player)ItemListScreen.getInstance().getSelectedItem();
        if(p != null)
            PlayerInfoScreen.getInstance().show(p);
    }
}
