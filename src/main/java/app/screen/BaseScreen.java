package app.screen;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import app.screen.main.GameCanvas;

/**
 * A full screen shown by the canvas. show makes it current and enters it; activate only makes it
 * current again (a screen returning from an overlay). Each frame the canvas runs handleInput and
 * then update. The base input moves selectedIndex over the list that GameCanvas.listScroll holds
 * and hands the soft keys to the command bar; the base paint draws that bar, so subclasses call
 * super.paint last.
 */
public class BaseScreen {
    public static int rowHeight;
    public static int headerHeight;
    public static Image overlay;
    /** Content area between the header and the command bar. */
    public static int left;
    public static int top;
    public static int right;
    public static int bottom;
    public static int offsetX;
    public static int offsetY;
    public static int scrollX;
    public static int scrollY;

    public int width;
    public int height;
    public int posX;
    public int posY;
    public MenuItem leftItem;
    public MenuItem centerItem;
    public MenuItem rightItem;
    public int selectedIndex;
    public int focusIndex;
    /** Vertical offset of a panel sliding into place. */
    public int slideOffset;
    public int targetScroll;
    public int scrollStep;
    public int scrollRemainder;

    static {
        Static.regClass(2);
        cinitclone();
    }

    public static void cinitclone() {
        rowHeight = 20;
        headerHeight = 20;
        left = 0;
        top = headerHeight;
        right = GameCanvas.screenWidth;
        bottom = GameCanvas.screenHeight - GameCanvas.commandBarHeight;
    }

    public void activate() {
        if (GameCanvas.currentScreen != this) {
            GameCanvas.previousScreen = GameCanvas.currentScreen;
            GameCanvas.currentScreen = this;
            if (GameCanvas.previousScreen != null) {
                GameCanvas.previousScreen.onHide();
            }
        }
        GameCanvas.softKeys.refresh();
    }

    public void show() {
        activate();
        onEnter();
    }

    public void onEnter() {
        GameCanvas.softKeys.refresh();
    }

    /** Leaving an overlay hands over to the screen under it, which takes the canvas back. */
    public void onExit() {
        activate();
    }

    public void onHide() {
    }

    public void handleInput() {
        ScrollState list = GameCanvas.listScroll;
        int n = list.count;
        if (n > 0) {
            boolean[] keys = GameCanvas.keys;
            if (keys[2] || keys[8]) {
                selectedIndex = (selectedIndex + (keys[2] ? n - 1 : 1)) % n;
                keys[2] = false;
                keys[8] = false;
                list.follow(selectedIndex);
            }
            if (GameCanvas.pointerPressed) {
                int row = list.rowAt(GameCanvas.pointerX, GameCanvas.pointerY);
                if (row >= 0) {
                    GameCanvas.pointerPressed = false;
                    // a tap on the selected row acts as fire
                    keys[5] = row == selectedIndex;
                    selectedIndex = row;
                }
            }
        }
        GameCanvas.softKeys.refresh();
        GameCanvas.softKeys.update();
    }

    public void update() {
        refresh();
    }

    public void refresh() {
    }

    public void paint(Graphics g) {
        GameCanvas.softKeys.paint(g);
    }
}
