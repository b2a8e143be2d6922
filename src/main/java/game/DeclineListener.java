/*
 * "Không" of an invitation: closes the box and tells the inviter through the server.
 */
package game;

import game.main.Alert;

public class DeclineListener implements Command {
    private final String inviter;

    DeclineListener(PacketHandler handler, String inviter) {
        this.inviter = inviter;
    }

    public void execute() {
        Alert.closeDialog();
        Messenger.getInstance().declineInvite(inviter);
    }
}
