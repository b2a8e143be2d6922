/*
 * Builds a popup menu of the other seated players at the owning table, each entry wired to a
 * PlayerSelectAction carrying that player's id and this command; when nobody qualifies, a
 * no-players message is shown instead.
 */
package app.screen;

import java.util.Vector;

import app.screen.main.GameCanvas;

public final class ShowPlayersCommand implements Action
{
    private final FriendMenuAction table;

    ShowPlayersCommand(FriendMenuAction table)
    {
        this.table = table;
    }

    @Override
    public final void onSelect()
    {
        Vector items = new Vector();

        for (int i = 0; i < FriendMenuAction.getOwner(table).players.length; i++)
        {
            int playerId = FriendMenuAction.getOwner(table).players[i].playerId;
            // Skips empty seats, marked by id -1, and any player whose id equals the table's
            // ownerId value.
            if (playerId != -1 && playerId != FriendMenuAction.getOwner(table).ownerId)
            {
                items.addElement(new MenuItem(
                        FriendMenuAction.getOwner(table).players[i].name,
                        new PlayerSelectAction(this, playerId)));
            }
        }

        // The popup is shown only with at least one entry, so it is never opened empty.
        if (items.size() > 0)
        {
            GameCanvas.popupMenu.show(items, 0);
        }
        else
        {
            GameCanvas.showMessage("Không có người chơi");
        }
    }

    /**
     * Static accessor that hands out the table wrapped by the given command.
     */
    public static FriendMenuAction getTable(ShowPlayersCommand action)
    {
        return action.table;
    }
}
