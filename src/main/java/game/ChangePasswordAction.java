/*
 * Validates the three password fields of the owning Handler. If every check passes, it asks for
 * confirmation with a ConfirmPasswordAction carrying the old and new values.
 */
package game;

import game.main.Alert;
import game.main.FishMidlet;

public final class ChangePasswordAction implements Command {
	private final Handler owner;

	ChangePasswordAction(Handler owner) {
		this.owner = owner;
	}

	public void execute() {
		String oldPass = Handler.getFields(owner)[0].getString().trim();
		String newPass = Handler.getFields(owner)[1].getString().trim();
		String repeat = Handler.getFields(owner)[2].getString().trim();

		// Checks run in order and stop at the first failure; the trimmed new password needs at
		// least 5 characters, so five passes and four fails.
		if (newPass.length() < 5) {
			Alert.showMessage("Mật khẩu phải nhiều hơn 5 kí tự");
			return;
		}

		// The old password is never compared as text: its hash must equal the hash stored for the
		// signed-in player.
		if (!FishMidlet.m_myPlayerInfo.passwordHash.equals(PasswordHasher.hash(oldPass))) {
			Alert.showMessage("Mật khẩu cũ không chính xác");
			return;
		}

		if (!newPass.equals(repeat)) {
			Alert.showMessage("Mật khẩu nhập lại không khớp");
			return;
		}

		Alert.showConfirm("Bạn chắc chắn muốn thay đổi mật khẩu ?. Một tin nhắn kết quả sẽ trả về cho bạn.",
				new ConfirmPasswordAction(this, oldPass, newPass));
	}

	static Handler getOwner(ChangePasswordAction action) {
		return action.owner;
	}
}
