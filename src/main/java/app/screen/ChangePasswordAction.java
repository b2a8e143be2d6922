/*
 * Validates a password change typed into the AccountScreen's first three text fields, read as old,
 * new and repeat, before asking for confirmation. Checks run in order and stop at the first
 * failure: a new password under five characters, a hash of the old entry that differs from the
 * stored passwordHash, then a repeat that differs from the new one. Only when all pass is a
 * confirm dialog shown, and its PasswordChangeConfirmAction receives both plain passwords.
 */
package app.screen;

import app.screen.main.FishMidlet;
import app.screen.main.GameCanvas;

public final class ChangePasswordAction implements Action {

    private final AccountScreen owner;

    ChangePasswordAction(AccountScreen owner) {
        this.owner = owner;
    }

    public final void onSelect() {
        // Trimming means leading and trailing spaces neither count toward the length limit nor
        // take part in the comparisons.
        String oldPw = AccountScreen.getFields(owner)[0].getText().trim();
        String newPw = AccountScreen.getFields(owner)[1].getText().trim();
        String confirmPw = AccountScreen.getFields(owner)[2].getText().trim();
        if (newPw.length() < 5) {
            GameCanvas.showMessage("Mật khẩu phải nhiều hơn 5 kí tự");
        } else {
            // The old entry is hashed with Hasher and compared with the stored hash, not with a
            // stored plain password.
            String oldHash = Hasher.hash(oldPw);
            if (!FishMidlet.m_myPlayerInfo.passwordHash.equals(oldHash)) {
                GameCanvas.showMessage("Mật khẩu cũ không chính xác");
            } else if (!newPw.equals(confirmPw)) {
                GameCanvas.showMessage("Mật khẩu nhập lại không khớp");
            } else {
                GameCanvas.showConfirm("Bạn chắc chắn muốn thay đổi mật khẩu ?. Một tin nhắn kết quả sẽ trả về cho bạn.", new PasswordChangeConfirmAction(this, oldPw, newPw));
            }
        }
    }

    static AccountScreen getOwner(ChangePasswordAction action) {
        return action.owner;
    }
}
