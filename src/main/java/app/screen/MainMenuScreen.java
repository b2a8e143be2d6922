/*
 * Action that opens the popup menu with five lobby entries: finding a table, messages, help, forum
 * and other games. Each entry is bound to an action built with this object as its owner, and the
 * LobbyScreen argument is not kept.
 */
package app.screen;

import java.util.Vector;

import app.screen.main.GameCanvas;

public final class MainMenuScreen implements Action {
    MainMenuScreen(LobbyScreen lobby) {
    }

    @Override
    public final void onSelect() {
        Vector<MenuItem> items = new Vector();
        items.addElement(new MenuItem("Tìm bàn chơi", new FindTableAction(this)));

        items.addElement(new MenuItem("Tin nhắn", new MessagesAction(this)));
        items.addElement(new MenuItem("Hướng dẫn", new HelpAction(this)));
        items.addElement(new MenuItem("Diễn đàn", new ForumAction(this)));
        items.addElement(new MenuItem("Game khác", new OtherGamesAction(this)));
        GameCanvas.popupMenu.show(items, 0);
    }
}
