/*
 * Clears Pet's o field, calls the FeedController's showTank(), then closes the current dialog.
 */
package game;

import game.main.Alert;

public final class ResetCommand implements Command {
    private final FeedController owner;
    
    ResetCommand(FeedController menuObj) {
        this.owner = menuObj;
    }

    public final void execute() {
        Pet.getInstance().o = 0;
        owner.showTank();
        Alert.closeDialog();
    }
}
