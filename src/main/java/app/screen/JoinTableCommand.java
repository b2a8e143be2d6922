/*
 * Asks the shared client for the players who can be invited to the owning table, unless the
 * counted players already reach the table's maxPlayers, in which case only a full-table message is
 * shown.
 */
package app.screen;

import app.screen.main.GameCanvas;

public final class JoinTableCommand implements Action
{
    private final FriendMenuAction table;

    JoinTableCommand(FriendMenuAction table)
    {
        this.table = table;
    }

    @Override
    public final void onSelect()
    {
        int playerCount = Players.countPlayers(FriendMenuAction.getOwner(table));
        // Uses >= so a count above the limit also counts as full; e.g. 4 players with maxPlayers 4
        // shows the message and sends nothing.
        if (playerCount >= FriendMenuAction.getOwner(table).maxPlayers)
        {
            GameCanvas.showMessage("Bàn chơi đã đầy, không thể mời thêm");
        }
        else
        {
            Client.getInstance().requestInvitable(
                    FriendMenuAction.getOwner(table).tableId,
                    FriendMenuAction.getOwner(table).seatIndex);
        }
    }
}
