/*
 * Confirmed: sends the password change (its result comes back as a notice) and closes the
 * account screen.
 */
package game;

import game.main.Alert;

public final class ConfirmPasswordAction implements Command {
    private final ChangePasswordAction owner;
    private final String oldPass;
    private final String newPass;

    ConfirmPasswordAction(ChangePasswordAction owner, String oldPass, String newPass) {
        this.owner = owner;
        this.oldPass = oldPass;
        this.newPass = newPass;
    }

    public void execute() {
        Handler handler = ChangePasswordAction.getOwner(owner);
        Alert.closeDialog();
        Messenger.getInstance().changePassword(oldPass, newPass);
        handler.close();
        new MessageSentAction(handler).execute();
    }
}
