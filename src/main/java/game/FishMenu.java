/*
 * The list of the fish in the tank. Opened from the tank it lists them; run again while it is
 * shown, it asks to let the selected fish go (ReleaseFishAction closes the list afterwards).
 */
package game;

import game.main.Alert;

import java.util.Vector;

public final class FishMenu extends ListPanel {

    FishMenu() {
        title = "Thả cá";
        middleCommand = new MenuItem("Thả", this);
        rightCommand = new MenuItem("Đóng", FeedController.create(FeedController.instance.screen));
    }

    public void execute() {
        if (Alert.currentScreen != this) {
            Vector fish = new Vector();
            FishSlot[] slots = FeedController.instance.slots;
            for (int i = 0; i < slots.length; i++) {
                if (slots[i] != null && slots[i].fish != null) {
                    fish.addElement(slots[i].fish);
                }
            }
            setItems(fish);
            return;
        }
        ItemEntry fish = getItem(selectedIndex);
        if (fish == null) {
            Alert.showMessage("Không có cá");
            return;
        }
        Alert.showConfirm("Bạn muốn thả " + fish.name + "?", new ReleaseFishAction(this, fish.id));
    }
}
