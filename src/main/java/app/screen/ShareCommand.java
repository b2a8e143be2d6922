/*
 * Opens the publisher site and then asks the shared client to share the owning table, identified
 * by its table id.
 */
package app.screen;

import app.screen.main.GameCanvas;

public final class ShareCommand implements Action
{
    private final FriendMenuAction table;

    ShareCommand(FriendMenuAction table)
    {
        this.table = table;
    }

    @Override
    public final void onSelect()
    {
        GameCanvas.openUrl("www.publisher.example");
        Client.getInstance().shareTable(FriendMenuAction.getOwner(table).tableId);
    }
}
