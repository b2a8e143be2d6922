/*
 * "Đóng" on the shared item list: hands the display back to the screen beneath.
 */
package game;

public final class CloseDialogAction implements Command {
    private final ItemListScreen owner;

    CloseDialogAction(ItemListScreen owner) {
        this.owner = owner;
    }

    public void execute() {
        owner.clear();
    }
}
