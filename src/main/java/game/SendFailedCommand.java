/*
 * Shows a fixed send-failure notice; the constructor ignores its Handler.
 */
package game;

import game.main.Alert;

public final class SendFailedCommand implements Command {
    SendFailedCommand(Handler handler) {
    }
    
    public final void execute() {
        Alert.showMessage("Gửi tin nhắn thất bại");
    }
}
