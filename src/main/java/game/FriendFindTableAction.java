/*
 * "Tìm bàn chơi" in a guest's player menu: asks the server for another table.
 */
package game;

import game.main.Alert;

public final class FriendFindTableAction implements Command {
    private final FriendMenuOpener owner;

    FriendFindTableAction(FriendMenuOpener owner) {
        this.owner = owner;
    }

    public void execute() {
        Alert.showWaiting("www.portal.example");
        Messenger.getInstance().findTable(FriendMenuOpener.getOwner(owner).tableId);
    }
}
