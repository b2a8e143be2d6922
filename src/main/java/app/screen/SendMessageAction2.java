/*
 * Selecting it only shows a fixed message-sent confirmation; the AccountScreen argument is not
 * kept.
 */
package app.screen;

import app.screen.main.GameCanvas;

public final class SendMessageAction2 implements Action {

    SendMessageAction2(AccountScreen screen) {
    }

    public final void onSelect() {
        GameCanvas.showMessage("Gửi tin nhắn thành công");
    }
}
