/*
 * "Vỏ sò bí mật": the room list of mode 2.
 */
package game;

import game.main.Alert;

public final class SecretShell implements Command {
    private final FishMenuAction owner;

    SecretShell(FishMenuAction owner) {
        this.owner = owner;
    }

    public void execute() {
        Alert.showWaiting("www.portal.example");
        Messenger.getInstance().openRoom(2);
    }
}
