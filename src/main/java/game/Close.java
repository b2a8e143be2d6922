/*
 * Leaves the table details view: back to the seats with their usual soft keys.
 */
package game;

public final class Close implements Command {
    private final CloseTableAction owner;

    Close(CloseTableAction owner) {
        this.owner = owner;
    }

    public void execute() {
        Room room = MainMenuOpener.getTable(CloseTableAction.getRoom(owner));
        room.closing = false;
        Room.show(room);
    }
}
