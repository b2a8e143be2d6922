/*
 * "Tin nhắn" at a table: writes a chat line that every player at the table sees.
 */
package game;

public final class OpenMessageAction implements Command {
    private final MainMenuOpener owner;

    OpenMessageAction(MainMenuOpener owner) {
        this.owner = owner;
    }

    public void execute() {
        new MessageComposer(-1, MainMenuOpener.getTable(owner).name).execute();
    }
}
