/*
 * Menu command that forwards its execution to leaveLobby() on the MenuOwner it was built with.
 */
package game;

public final class CallbackCommand implements Command {
    private final MenuOwner owner;

    CallbackCommand(MenuOwner owner) {
        this.owner = owner;
    }

    public final void execute() {
        owner.leaveLobby();
    }
}
