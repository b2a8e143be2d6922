/*
 * The soft key bar along the bottom of the screen, showing the current screen's left, middle and
 * right commands.
 */
package game;

import game.main.Alert;

import javax.microedition.lcdui.Graphics;

/**
 * Holds no labels of its own: paint re-reads the current screen's three commands on every call. A
 * screen therefore only sets leftCommand, middleCommand and rightCommand, and a null screen leaves
 * the bar empty.
 */
public class StatusBar {
    public static StatusBar instance;
    private MenuItem left;
    private MenuItem middle;
    private MenuItem right;

    static {
        Static.regClass(7);
        cinitclone();
    }

    public static void cinitclone() {
        instance = new StatusBar();
    }

    /**
     * Takes the labels again from the current screen.
     */
    public void refresh() {
        BaseScreen screen = Alert.currentScreen;
        left = screen == null ? null : screen.leftCommand;
        middle = screen == null ? null : screen.middleCommand;
        right = screen == null ? null : screen.rightCommand;
    }

    public void paint(Graphics g) {
        refresh();
        int top = Alert.screenHeight - Alert.bottomBarHeight;
        int y = top + Alert.bottomBarHeight / 2;
        // Resets translation and clip so that the bar lands at the screen bottom whatever the
        // screen left behind.
        g.translate(-g.getTranslateX(), -g.getTranslateY());
        g.setClip(0, 0, Alert.screenWidth, Alert.screenHeight);
        UiDraw.drawPanel(g, 0, top, Alert.screenWidth, Alert.bottomBarHeight, 0x00A5E300, 0x00263700, 0);
        if (left != null) {
            left.drawLabel(g, 4, y);
        }
        if (middle != null) {
            // Centres the label on centerX: a 40-pixel label on a 240-wide screen starts at 120 -
            // 20 = 100.
            middle.drawLabel(g, Alert.centerX - TextRenderer.normalFont.stringWidth(middle.label) / 2, y);
        }
        if (right != null) {
            right.drawLabel(g, Alert.screenWidth - 4 - TextRenderer.normalFont.stringWidth(right.label), y);
        }
    }
}
