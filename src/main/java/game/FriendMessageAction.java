/*
 * "Tin nhắn" in a guest's player menu: a chat line for the table.
 */
package game;

public final class FriendMessageAction implements Command {
    private final FriendMenuOpener owner;

    FriendMessageAction(FriendMenuOpener owner) {
        this.owner = owner;
    }

    public void execute() {
        new MessageComposer(-1, FriendMenuOpener.getOwner(owner).name).execute();
    }
}
