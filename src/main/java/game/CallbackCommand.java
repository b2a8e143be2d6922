/*
 * Menu command that forwards its execution to leaveLobby() on the MenuOwner it was built with.
 */
package game;

public final class CallbackCommand implements Command {
    private final MenuOwner owner;

    CallbackCommand(MenuOwner menuObj) {
        this.owner = menuObj;
    }

    public final void execute() {
        owner.leaveLobby();
    }
}
