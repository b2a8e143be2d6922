/*
 * A text box to write a message: to one player (SEND_MSG, answered by SENT, which shows
 * SendMessageOkAction or SendFailedCommand) or, with id -1, a chat line for the whole table.
 */
package game;

import game.main.Alert;
import game.main.FishMidlet;

import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;

/**
 * Opens a system text box titled for the recipient and listens for its two commands. On Send it
 * routes the trimmed text to the table chat when toId is -1, otherwise to a direct message, and
 * shows a waiting dialog only for the direct message.
 */
public final class MessageComposer implements Command, CommandListener {
    static final javax.microedition.lcdui.Command SEND = new javax.microedition.lcdui.Command("Gửi",
            javax.microedition.lcdui.Command.OK, 1);
    private static final javax.microedition.lcdui.Command CANCEL = new javax.microedition.lcdui.Command("Hủy",
            javax.microedition.lcdui.Command.BACK, 2);
    private final int toId;
    private final String toName;
    javax.microedition.lcdui.TextBox box;

    MessageComposer(int toId, String toName) {
        this.toId = toId;
        this.toName = toName;
    }

    /**
     * A new TextBox is built on each call, so earlier text is not kept; it holds at most 200
     * characters.
     */
    public void execute() {
        box = new javax.microedition.lcdui.TextBox(toId == -1 ? "Chat: " + toName : "Tin nhắn tới " + toName, "", 200,
                TextField.ANY);
        box.addCommand(SEND);
        box.addCommand(CANCEL);
        box.setCommandListener(this);
        Display.getDisplay(FishMidlet.instance).setCurrent(box);
    }

    public void commandAction(javax.microedition.lcdui.Command c, Displayable d) {
        // Runs before any check, so Send and Cancel both leave the text box the same way.
        Settings.toCanvas();
        String text = box.getString().trim();
        // Cancel, or text that is empty after trimming, ends here without a request.
        if (c != SEND || text.length() == 0) {
            return;
        }
        if (toId == -1) {
            Messenger.getInstance().chat(text);
        } else {
            Alert.showWaiting("www.portal.example");
            Messenger.getInstance().sendMessage(toId, text);
        }
    }
}
