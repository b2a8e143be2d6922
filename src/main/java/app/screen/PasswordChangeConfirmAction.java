/*
 * Sends the confirmed password change; the server's answer comes back as a notice.
 */
package app.screen;

import app.screen.main.GameCanvas;

public final class PasswordChangeConfirmAction implements Action {

    private final ChangePasswordAction owner;
    private final String oldPw;
    private final String newPw;

    PasswordChangeConfirmAction(ChangePasswordAction owner, String oldPw, String newPw) {
        this.owner = owner;
        this.oldPw = oldPw;
        this.newPw = newPw;
    }

    public final void onSelect() {
        // The confirmation dialog closes before the request goes out.
        GameCanvas.closeDialog();
        Client.getInstance().changePassword(oldPw, newPw);
        // SendMessageAction2 is built on the owner's own owner, taken from
        // ChangePasswordAction.getOwner, and runs right after changePassword returns.
        new SendMessageAction2(ChangePasswordAction.getOwner(owner)).onSelect();
    }
}
