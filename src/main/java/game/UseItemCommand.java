/*
 * Calls Messenger.cureAll(0) when the selected entry has a fish whose isSick() is true; otherwise, including
 * an entry with no pet, it shows the same no-sick-fish notice. Unlike TreatCommand, it does not
 * check the inventory.
 */
package game;

import game.main.Alert;

public final class UseItemCommand implements Command {
    private final FeedController owner;

    UseItemCommand(FeedController owner) {
        this.owner = owner;
    }

    public final void execute() {
        if(owner.slots[owner.selected].fish != null) {
            if(owner.slots[owner.selected].fish.isSick()) {
                Messenger.getInstance().cureAll(0);
            } else {
                Alert.showMessage("Không có cá bệnh");
            }
        } else {
            Alert.showMessage("Không có cá bệnh");
        }
    }
}
