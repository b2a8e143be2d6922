/*
 * Command that ignores its Handler and only shows the message reporting that a text message was
 * sent.
 */
package game;

import game.main.Alert;

public final class MessageSentAction implements Command {
	MessageSentAction(Handler handler) {
	}

	public void execute() {
		Alert.showMessage("Gửi tin nhắn thành công");
	}
}
