/*
 * Same pattern as UseItemCommand, but tests fish.canHarvest() and calls Messenger.harvest(0); a
 * missing fish and a false canHarvest() both show the same notice.
 */
package game;

import game.main.Alert;

public final class CureCommand implements Command {
    private final FeedController owner;

    CureCommand(FeedController owner) {
        this.owner = owner;
    }

    public final void execute() {
        if(owner.slots[owner.selected].fish != null) {
            if(owner.slots[owner.selected].fish.canHarvest() == true) {
                Messenger.getInstance().harvest(0);
            } else {
                Alert.showMessage("Đã hết");    
            }
        } else {
            Alert.showMessage("Đã hết");
        }
    }
}
