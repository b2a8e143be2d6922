/*
 * "Mời": asks for the players who can be invited, unless the table is full.
 */
package game;

public final class InviteMenuAction implements Command {
    private final MainMenuOpener owner;

    InviteMenuAction(MainMenuOpener owner) {
        this.owner = owner;
    }

    public void execute() {
        new InvitePlayerAction(owner).execute();
    }
}
