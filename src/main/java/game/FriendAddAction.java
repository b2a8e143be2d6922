/*
 * "Kết bạn" in a guest's player menu: lists the other seated players to send a friend request.
 */
package game;

public final class FriendAddAction implements Command {
    private final FriendMenuOpener owner;

    FriendAddAction(FriendMenuOpener owner) {
        this.owner = owner;
    }

    public void execute() {
        new ShowPlayerListAction(new MainMenuOpener(FriendMenuOpener.getOwner(owner))).execute();
    }
}
