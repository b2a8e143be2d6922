/*
 * "Tìm bàn chơi" in the lobby menu: asks the server for a free table of the current mode.
 */
package game;

import game.main.Alert;

public final class FindTableCommand implements Command {
    private final MainMenuCommand owner;

    FindTableCommand(MainMenuCommand owner) {
        this.owner = owner;
    }

    public void execute() {
        Alert.showWaiting("www.portal.example");
        Messenger.getInstance().findTable(-1);
    }
}
