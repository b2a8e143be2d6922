/*
 * "Rời bàn" in a guest's player menu.
 */
package game;

public final class FriendLeaveTableAction implements Command {
    private final FriendMenuOpener owner;

    FriendLeaveTableAction(FriendMenuOpener owner) {
        this.owner = owner;
    }

    public void execute() {
        new LeaveTableAction(new MainMenuOpener(FriendMenuOpener.getOwner(owner))).execute();
    }
}
