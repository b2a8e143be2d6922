/*
 * A full-screen view that Alert updates and paints while it is current. show() makes it current;
 * handleInput() moves the ItemListScreen selection (through Alert.listScroller) and runs the soft
 * key commands; paint() ends with the soft key bar.
 */
package game;

import game.main.Alert;

import javax.microedition.lcdui.Graphics;

public class BaseScreen {
    /** Height of one ListScreen row. */
    public static final int UNIT = 24;
    public MenuItem leftCommand;
    public MenuItem middleCommand;
    public MenuItem rightCommand;
    public int selectedIndex;
    public int headerHeight = 20;
    public int x;
    public int y;
    public int width;
    public int height;
    public int slideOffset;
    public int scrollOffset;
    public int scrollTarget;
    public int scrollIndex;
    public int scrollStep;
    public int scrollVelocity;

    public void show() {
        if (Alert.currentScreen != null && Alert.currentScreen != this) {
            Alert.currentScreen.onHide();
        }
        Alert.currentScreen = this;
        Alert.softKeys.refresh();
        onShow();
    }

    public void onShow() {
    }

    public void onHide() {
    }

    public void update() {
    }

    /**
     * A tap on the soft key bar counts as the key of that third of the bar: left soft key,
     * fire (middle) or right soft key.
     */
    public void handleInput() {
        if (this == ItemListScreen.instance && Alert.listScroller.count > 0) {
            Alert.listScroller.update(this);
        }
        if (Alert.pointerPressed && Alert.pointerY >= Alert.screenHeight - Alert.bottomBarHeight) {
            int third = Alert.pointerX * 3 / Alert.screenWidth;
            Alert.keyPressed[third == 0 ? 13 : third == 1 ? 5 : 12] = true;
        }
        MenuItem item = Alert.keyPressed[13] ? leftCommand : Alert.keyPressed[5] ? middleCommand
                : Alert.keyPressed[12] ? rightCommand : null;
        if (item != null) {
            Alert.keyPressed[13] = Alert.keyPressed[5] = Alert.keyPressed[12] = false;
            item.action.execute();
        }
    }

    public void paint(Graphics g) {
        Alert.softKeys.paint(g);
    }
}
