/*
 * Only shows a fixed sent-successfully message; the constructor argument is not kept.
 */
package app.screen;

import app.screen.main.GameCanvas;

public final class SendMessageAction implements Action {

    SendMessageAction(MessageTarget target) {
    }

    public final void onSelect() {
        GameCanvas.showMessage("Gửi tin nhắn thành công");
    }
}
