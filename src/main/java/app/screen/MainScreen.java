/*
 * The tank's "Menu": a popup of the game's places (shop, store, items, friends, messages,
 * profile and account). currentTab is the last entry chosen. Each
 * entry is a MainScreen built with its tab and action.
 */
package app.screen;

import java.util.Vector;

import app.screen.main.GameCanvas;

public final class MainScreen implements Action {

    private static MainScreen instance;
    public int currentTab;
    private final int tab;
    private final Action action;

    private MainScreen(int tab, Action action) {
        this.tab = tab;
        this.action = action;
    }

    public static MainScreen getInstance() {
        if (instance == null) {
            instance = new MainScreen(-1, null);
        }
        return instance;
    }

    public final void onSelect() {
        if (action != null) {
            instance.currentTab = tab;
            action.onSelect();
            return;
        }
        Action[] actions = {new ReloadAction(Shop.getInstance()), StoreScreen.getInstance(), new TradeScreen(),
                Friends.getInstance(), new MessagesAction(null), ProfileForm.getInstance(), new AccountScreen()};
        String[] labels = {"Cửa hàng", "Tiệm cá", "Vật phẩm", "Bạn bè", "Tin nhắn", "Cá nhân", "Tài khoản"};
        Vector items = new Vector();
        for (int i = 0; i < labels.length; i++) {
            items.addElement(new MenuItem(labels[i], new MainScreen(i, actions[i])));
        }
        GameCanvas.popupMenu.show(items, 0);
    }
}
