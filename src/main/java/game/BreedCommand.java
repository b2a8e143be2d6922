/*
 * "Lai cá" in the fish menu: lists the tank's grown fish in two tabs, females then males, for the
 * player to pick a pair (PickFishCommand) and breed them (HookCheckAction).
 */
package game;

import java.util.Vector;

public final class BreedCommand implements Command {
    private final FeedController controller;

    BreedCommand(FeedController controller) {
        this.controller = controller;
    }

    public void execute() {
        Vector[] pages = new Vector[] { new Vector(), new Vector() };
        for (int i = 0; i < controller.slots.length; i++) {
            Constants fish = controller.slots[i].fish;
            if (fish != null && fish.age == 0) {
                pages[fish.gender == 0 ? 0 : 1].addElement(fish);
            }
        }
        ListScreen list = ListScreen.getInstance();
        list.highlightedFirst = list.highlightedSecond = list.pendingFirst = list.pendingSecond = -1;
        list.open(pages, new MenuItem("Chọn", new PickFishCommand(pages)));
        list.show();
    }
}
