package app.screen;

import javax.microedition.lcdui.Graphics;

import app.screen.main.GameCanvas;

/**
 * Something on screen that answers the soft keys. The canvas's command bar (GameCanvas.softKeys)
 * is a Widget that shows the soft keys of the current screen; refresh copies them in. update runs
 * the item of a pressed soft key or of a tap on the bar: left soft key (keys[13]) runs leftItem,
 * right soft key (keys[14]) rightItem, fire (keys[5]) centerItem; left and fire fall back to
 * confirmItem.
 */
public class Widget {
    public MenuItem leftItem;
    public MenuItem centerItem;
    public MenuItem rightItem;
    public MenuItem confirmItem;

    public void refresh() {
        BaseScreen screen = GameCanvas.currentScreen;
        if (screen != null) {
            leftItem = screen.leftItem;
            centerItem = screen.centerItem;
            rightItem = screen.rightItem;
        }
    }

    public void update() {
        boolean[] keys = GameCanvas.keys;
        int barTop = GameCanvas.screenHeight - GameCanvas.commandBarHeight;
        if (GameCanvas.pointerPressed && GameCanvas.pointerY >= barTop) {
            GameCanvas.pointerPressed = false;
            if (GameCanvas.pointerX < GameCanvas.screenWidth / 3) {
                keys[13] = true;
            } else if (GameCanvas.pointerX > GameCanvas.screenWidth * 2 / 3) {
                keys[14] = true;
            } else {
                keys[5] = true;
            }
        }
        MenuItem item = null;
        if (keys[13]) {
            keys[13] = false;
            item = leftItem != null ? leftItem : confirmItem;
        } else if (keys[14]) {
            keys[14] = false;
            item = rightItem;
        } else if (keys[5]) {
            keys[5] = false;
            item = centerItem != null ? centerItem : confirmItem;
        }
        if (item != null && item.action != null) {
            item.action.onSelect();
        }
    }

    /** Draws the command bar with the three labels. */
    public void paint(Graphics g) {
        int h = GameCanvas.commandBarHeight;
        int y = GameCanvas.screenHeight - h;
        g.setClip(0, 0, GameCanvas.screenWidth, GameCanvas.screenHeight);
        Panel.draw(g, 0, y, GameCanvas.screenWidth, h, 10871552, 2504448, 0);
        y += h / 2;
        if (leftItem != null) {
            leftItem.drawLabel(g, 4, y);
        }
        if (centerItem != null) {
            centerItem.drawLabel(g, GameCanvas.centerX - Text.font.stringWidth(centerItem.label) / 2, y);
        }
        if (rightItem != null) {
            rightItem.drawLabel(g, GameCanvas.screenWidth - 4 - Text.font.stringWidth(rightItem.label), y);
        }
    }
}
