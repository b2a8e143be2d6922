/*
 * Clears the item list screen, then creates the friend search screen singleton on first use and
 * shows it; the constructor argument is ignored.
 */
package game;

public final class OpenPanelAction implements Command
{

    public final void execute()
    {
        ItemListScreen.getInstance().clear();
        if(FriendSearchScreen.instance == null)
            FriendSearchScreen.instance = new FriendSearchScreen();
        FriendSearchScreen.instance.show();
    }

    OpenPanelAction(FriendListScreen screen)
    {
    }
}
