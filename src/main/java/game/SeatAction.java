/*
 * Kicks the player picked from the seat list off the host's table.
 */
package game;

public final class SeatAction implements Command {
    private final ShowSeatListAction owner;
    private final int playerId;

    SeatAction(ShowSeatListAction owner, int playerId) {
        this.owner = owner;
        this.playerId = playerId;
    }

    public void execute() {
        Messenger.getInstance().kick(MainMenuOpener.getTable(ShowSeatListAction.getRoom(owner)).tableId, playerId);
    }
}
