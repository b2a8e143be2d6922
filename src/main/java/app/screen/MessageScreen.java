/*
 * Message composer. Addressed to a MessageTarget it sends a private message and waits for the
 * server's answer (onSent); with no target it sends a chat line to the player's table. As an
 * Action it sends what was typed.
 */
package app.screen;

import javax.microedition.lcdui.TextField;

import app.screen.main.GameCanvas;

public final class MessageScreen extends AccountScreen {

    private static MessageScreen current;
    private final MessageTarget target;

    private MessageScreen(MessageTarget target) {
        this.target = target;
        setFields(new Field[]{new Field("Nội dung", 200, TextField.ANY)});
        leftItem = new MenuItem("Gửi", this);
        rightItem = new MenuItem("Đóng", new BackAction(this));
    }

    static void compose(MessageTarget target) {
        current = new MessageScreen(target);
        current.open(target == null ? "Nhắn cả bàn" : "Gửi " + target.name, target == null ? null : target.text);
    }

    public final void onSelect() {
        String text = texts[0].getString().trim();
        if (text.length() == 0) {
            GameCanvas.showMessage("Chưa nhập nội dung");
        } else if (target == null) {
            Client.getInstance().chat(text);
            onExit();
        } else {
            GameCanvas.showWaiting("www.studio.example");
            Client.getInstance().sendMessage(target.id, text);
        }
    }

    public static void onSent(boolean ok) {
        if (current == null) {
            return;
        }
        if (ok) {
            current.onExit();
            new SendMessageAction(current.target).onSelect();
        } else {
            new SendFailAction(current).onSelect();
        }
    }
}
