/*
 * "Tìm cá thất lạc": the room list of mode 1.
 */
package game;

import game.main.Alert;

public final class FindLostFish implements Command {
    private final FishMenuAction owner;

    FindLostFish(FishMenuAction owner) {
        this.owner = owner;
    }

    public void execute() {
        Alert.showWaiting("www.portal.example");
        Messenger.getInstance().openRoom(1);
    }
}
