/*
 * "Thông tin" in a guest's player menu: the table details view.
 */
package game;

public final class FriendInfoAction implements Command {
    private final FriendMenuOpener owner;

    FriendInfoAction(FriendMenuOpener owner) {
        this.owner = owner;
    }

    public void execute() {
        new CloseTableAction(new MainMenuOpener(FriendMenuOpener.getOwner(owner))).execute();
    }
}
