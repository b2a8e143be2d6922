/*
 * Puts the owning table's dialog into close-only mode: turns on the close button, installs a close
 * item wired to a ConfirmAction2 for this command, and clears the item list and info text.
 */
package app.screen;

public final class CloseDialogCommand implements Action
{
    private final FriendMenuAction table;

    CloseDialogCommand(FriendMenuAction table)
    {
        this.table = table;
    }

    @Override
    public final void onSelect()
    {
        FriendMenuAction.getOwner(table).showCloseButton = true;
        FriendMenuAction.getOwner(table).closeItem = new MenuItem("Đóng", new ConfirmAction2(this));
        FriendMenuAction.getOwner(table).items = null;
        FriendMenuAction.getOwner(table).infoText = null;
    }

    /**
     * Static accessor that hands out the table wrapped by the given command.
     */
    public static FriendMenuAction getTable(CloseDialogCommand action)
    {
        return action.table;
    }
}
