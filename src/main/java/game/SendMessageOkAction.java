/*
 * Command that ignores its composer and only shows a fixed success alert.
 */
package game;

import game.main.Alert;

public final class SendMessageOkAction implements Command
{

    SendMessageOkAction(MessageComposer composer)
    {
    }

    public final void execute()
    {
        Alert.showMessage("Gửi tin nhắn thành công");
    }
}
