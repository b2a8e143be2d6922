/*
 * Alert.popupMenu: a list of MenuItems in a box above the soft key bar. Up/down move the
 * selection, fire or the left soft key runs the selected item (after the menu is hidden), the
 * right soft key or a tap outside closes it.
 */
package game;

import game.main.Alert;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public class Menu {
    public static Menu instance;
    private static final int ROW = 22;
    /** True while the menu is not on screen. */
    public boolean hidden = true;
    /** True once the menu was left by choosing an item or closing it. */
    public boolean dismissed;
    private Vector items;
    private int selected;
    private int x;
    private int y;
    private int width;

    static {
        Static.regClass(43);
        cinitclone();
    }

    public static void cinitclone() {
        instance = new Menu();
    }

    /**
     * Shows items at the lower left with the given entry selected.
     */
    public void show(Vector items, int selected) {
        int w = 100;
        for (int i = 0; i < items.size(); i++) {
            int lw = TextRenderer.normalFont.stringWidth(((MenuItem) items.elementAt(i)).label) + 30;
            if (lw > w) {
                w = lw;
            }
        }
        show(items, 4, Alert.screenHeight - Alert.bottomBarHeight - 2, w);
        this.selected = selected < items.size() ? selected : 0;
    }

    /**
     * Shows items in a box of the given width whose left edge is x and bottom edge is bottom.
     */
    public void show(Vector items, int x, int bottom, int width) {
        this.items = items;
        this.x = x;
        this.width = width;
        y = bottom - items.size() * ROW - 8;
        if (y < 0) {
            y = 0;
        }
        selected = 0;
        hidden = false;
        dismissed = false;
    }

    public void hide() {
        hidden = true;
        dismissed = true;
    }

    public void update() {
        int n = items.size();
        if (Alert.keyPressed[2]) {
            selected = (selected + n - 1) % n;
        } else if (Alert.keyPressed[8]) {
            selected = (selected + 1) % n;
        }
        if (Alert.pointerPressed) {
            if (Alert.isPointerIn(x, y + 4, width, n * ROW)) {
                selected = (Alert.pointerY - y - 4) / ROW;
                Alert.keyPressed[5] = true;
            } else {
                Alert.keyPressed[12] = true;
            }
        }
        if (Alert.keyPressed[5] || Alert.keyPressed[13]) {
            hide();
            ((MenuItem) items.elementAt(selected)).action.execute();
        } else if (Alert.keyPressed[12]) {
            hide();
        }
    }

    public void paint(Graphics g) {
        UiDraw.drawPanel(g, x, y, width, items.size() * ROW + 8, 0x00A5E300, 0x00263700, 1);
        for (int i = 0; i < items.size(); i++) {
            if (i == selected) {
                g.setColor(0x00FFFFA0);
                g.fillRoundRect(x + 3, y + 4 + i * ROW, width - 6, ROW, 6, 6);
            }
            ((MenuItem) items.elementAt(i)).drawLabel(g, x + 10, y + 4 + i * ROW + ROW / 2);
        }
    }
}
