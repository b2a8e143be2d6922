/*
 * Clears Pet's selected field, calls the FeedController's showTank(), then closes the current dialog.
 */
package game;

import game.main.Alert;

public final class ResetCommand implements Command {
    private final FeedController owner;
    
    ResetCommand(FeedController owner) {
        this.owner = owner;
    }

    public final void execute() {
        Pet.getInstance().selected = 0;
        owner.showTank();
        Alert.closeDialog();
    }
}
