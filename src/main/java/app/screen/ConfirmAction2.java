/*
 * "Đóng" of the table's info mode: leaves info mode and puts the table's soft keys back.
 */
package app.screen;

public final class ConfirmAction2 implements Action {

    private final CloseDialogCommand command;

    ConfirmAction2(CloseDialogCommand command) {
        this.command = command;
    }

    public final void onSelect() {
        Players table = FriendMenuAction.getOwner(CloseDialogCommand.getTable(command));
        table.showCloseButton = false;
        table.closeItem = null;
        table.setKeys();
    }
}
