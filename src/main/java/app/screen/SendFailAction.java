/*
 * Action that only shows a message-send failure notice; the MessageScreen argument is ignored.
 */
package app.screen;

import app.screen.main.GameCanvas;

public final class SendFailAction implements Action {
    SendFailAction(MessageScreen screen) {
    }

    @Override
    public final void onSelect() {
        GameCanvas.showMessage("Gửi tin nhắn thất bại");
    }
}
