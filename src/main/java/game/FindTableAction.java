/*
 * "Tìm bàn chơi" at a table: asks the server for another table to sit at.
 */
package game;

import game.main.Alert;

public final class FindTableAction implements Command {
    private final MainMenuOpener owner;

    FindTableAction(MainMenuOpener owner) {
        this.owner = owner;
    }

    public void execute() {
        Alert.showWaiting("www.portal.example");
        Messenger.getInstance().findTable(MainMenuOpener.getTable(owner).tableId);
    }
}
