/*
 * "Kết bạn" in the host's player menu: lists the other seated players to send a friend request.
 */
package game;

public final class AddFriendAction implements Command {
    private final MainMenuOpener owner;

    AddFriendAction(MainMenuOpener owner) {
        this.owner = owner;
    }

    public void execute() {
        new ShowPlayerListAction(owner).execute();
    }
}
