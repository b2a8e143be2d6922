/*
 * "Đuổi" entry for one seated player: asks the server to kick that player off the table.
 */
package app.screen;

public final class PlayerSelectAction implements Action {

    private final ShowPlayersCommand command;
    private final int playerId;

    PlayerSelectAction(ShowPlayersCommand command, int playerId) {
        this.command = command;
        this.playerId = playerId;
    }

    public final void onSelect() {
        Client.getInstance().kick(FriendMenuAction.getOwner(ShowPlayersCommand.getTable(command)).tableId, playerId);
    }
}
