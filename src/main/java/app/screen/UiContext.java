/*
 * show() swaps in a new item list and resets the selection and both flags. The canvas calls
 * update() only while visible, and update() reads and clears the shared GameCanvas key and tap
 * flags. paint() and the tap test in update() both use left(), top() and width(), so the drawn
 * rows and the tappable rows line up.
 */
package app.screen;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import app.screen.main.GameCanvas;

/**
 * The popup menu (GameCanvas.popupMenu): a column of MenuItems above the command bar, at the
 * left (mode 0) or right (mode 1). Up and down move, fire, the left soft key or a tap runs the
 * item, the right soft key or a tap outside closes. waiting hides it while an answer is awaited,
 * locked ignores input.
 */
public final class UiContext {
    /**
     * Row height in pixels; the panel is n * ROW + 6 high, 3 px of padding above and below the
     * rows.
     */
    private static final int ROW = 22;
    public boolean visible;
    public boolean waiting;
    public boolean locked;
    private Vector items;
    private int selected;
    private int mode;

    public final void show(Vector menuItems, int mode) {
        items = menuItems;
        this.mode = mode;
        selected = 0;
        waiting = false;
        locked = false;
        // An empty list never becomes visible, so update(), which the canvas runs only while
        // visible, never takes a modulo by zero.
        visible = menuItems.size() > 0;
    }

    public final void hide() {
        visible = false;
    }

    private int width() {
        int w = 80;
        for (int i = 0; i < items.size(); i++) {
            // Width is at least 80 px, or the widest label plus 30; a 70 px label gives 100.
            w = Math.max(w, Text.font.stringWidth(((MenuItem) items.elementAt(i)).label) + 30);
        }
        return w;
    }

    private int top() {
        // Puts the panel's bottom edge on the command bar: with height 320, bar 20 and 3 items,
        // top is 320 - 20 - 66 - 6 = 228 and the panel ends at 300.
        return GameCanvas.screenHeight - GameCanvas.commandBarHeight - items.size() * ROW - 6;
    }

    private int left() {
        return mode == 0 ? 2 : GameCanvas.screenWidth - width() - 2;
    }

    public final void update() {
        if (locked || waiting) {
            return;
        }
        boolean[] keys = GameCanvas.keys;
        int n = items.size();
        MenuItem run = null;
        if (keys[2]) {
            keys[2] = false;
            // Adding n before subtracting keeps the index non-negative, so moving up from row 0
            // wraps to row n - 1.
            selected = (selected + n - 1) % n;
        } else if (keys[8]) {
            keys[8] = false;
            selected = (selected + 1) % n;
        } else if (keys[5] || keys[13]) {
            run = (MenuItem) items.elementAt(selected);
        } else if (keys[14]) {
            visible = false;
        } else if (GameCanvas.pointerPressed) {
            // Removes the 3 px top padding before dividing; with top 228, a tap at y = 261 gives
            // (261 - 228 - 3) / 22 = row 1.
            int row = (GameCanvas.pointerY - top() - 3) / ROW;
            if (GameCanvas.isPointerIn(left(), top(), width(), n * ROW + 6) && row >= 0 && row < n) {
                selected = row;
                run = (MenuItem) items.elementAt(row);
            } else {
                visible = false;
            }
        }
        // Fire, soft keys and taps are cleared even when unused, so a press made while the menu is
        // open is not passed on to the screen once it closes.
        keys[5] = false;
        keys[13] = false;
        keys[14] = false;
        GameCanvas.pointerPressed = false;
        if (run != null) {
            // The menu is hidden before the action runs, so an action that calls show() again
            // keeps the new menu visible.
            visible = false;
            run.action.onSelect();
        }
    }

    public final void paint(Graphics g) {
        if (waiting) {
            return;
        }
        int x = left();
        int y = top();
        int w = width();
        // The height matches the hit area that update() tests.
        Panel.draw(g, x, y, w, items.size() * ROW + 6, 10871552, 2504448, 1);
        for (int i = 0; i < items.size(); i++) {
            if (i == selected) {
                Panel.drawSelection(g, x + 3, y + 3 + i * ROW, w - 6, ROW);
            }
            ((MenuItem) items.elementAt(i)).drawLabel(g, x + 10, y + 3 + i * ROW + ROW / 2);
        }
    }
}
