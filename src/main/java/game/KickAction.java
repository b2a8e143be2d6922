/*
 * "Đuổi": lists the seated players other than the host; picking one kicks them (SeatAction).
 */
package game;

public final class KickAction implements Command {
    private final MainMenuOpener owner;

    KickAction(MainMenuOpener owner) {
        this.owner = owner;
    }

    public void execute() {
        new ShowSeatListAction(owner).execute();
    }
}
