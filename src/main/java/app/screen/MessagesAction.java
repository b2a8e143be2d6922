/*
 * "Tin nhắn": asks the server for the player's messages; showInbox lists them, and selecting one
 * opens a reply to its sender.
 */
package app.screen;

import java.util.Vector;

import app.screen.main.GameCanvas;

public final class MessagesAction implements Action {

    MessagesAction(MainMenuScreen menu) {
    }

    public final void onSelect() {
        GameCanvas.showWaiting("www.studio.example");
        Client.getInstance().requestMessages();
    }

    public static void showInbox(Vector messages) {
        GameCanvas.closeDialog();
        InfoScreen page = new InfoScreen();
        for (int i = 0; i < messages.size(); i++) {
            MessageTarget m = (MessageTarget) messages.elementAt(i);
            page.rows.addElement(new MenuItem(m.name + ": " + m.text, m));
        }
        page.rightItem = new MenuItem("Đóng", new BackAction(page));
        page.open("Tin nhắn", messages.size() == 0 ? "Không có tin nhắn" : null);
    }
}
