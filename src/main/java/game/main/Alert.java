/*
 * The game canvas. Its thread updates and repaints the current screen about 16 times a second,
 * with the popup menu, the message box and the waiting box over it; only the topmost of those
 * takes the keys. Key and pointer events are gathered between frames and seen by one frame each.
 * The static methods open and close the message box; as a Command, the canvas closes it.
 */
package game.main;

import game.BaseScreen;
import game.Command;
import game.Dialog;
import game.KeyState;
import game.Menu;
import game.MenuItem;
import game.MessageScreen;
import game.PopupDialog;
import game.ScrollView;
import game.Static;
import game.StatusBar;
import game.TextBox;
import game.Triple;

import java.util.Vector;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Alert extends lib.Canvas implements Runnable, Command {
    public static Alert instance;
    public static int screenWidth;
    public static int screenHeight;
    public static int viewWidth;
    public static int gameWidth;
    public static int centerX;
    public static int centerY;
    public static int popupWidth;
    public static int bottomBarHeight = 24;
    /** Space below the bottom row of timed items. */
    public static int bottomMargin = 26;
    /** Keys of this frame: 0-9 the number keys (2, 4, 6, 8 also the arrows, 5 fire), 12 right and 13 left soft key. */
    public static final boolean[] keyPressed = new boolean[16];
    /** Number keys held down. */
    public static final boolean[] keyHeld = new boolean[10];
    private static final boolean[] pending = new boolean[16];
    private static boolean tapped;
    public static boolean pointerDown;
    /** True in the frame after a tap. */
    public static boolean pointerPressed;
    public static int pointerX;
    public static int pointerY;
    public static int pointerStartY;
    public static BaseScreen currentScreen;
    public static ScrollView listScroller;
    public static StatusBar softKeys;
    public static Dialog waitingDialog;
    public static PopupDialog messageBox;
    public static Menu popupMenu;
    /** 1 while the frame thread runs. */
    public static int state;
    /** Milliseconds per frame. */
    public static int timer;
    public static String title;
    /** Text of the message box last opened. */
    public static String message;
    public static String[] lines;
    public static Vector buttons;
    /** The message box is shown. */
    public static boolean visible;
    public static boolean modal;
    /** Run when the message box's button is chosen, after it closed. */
    public static Command okAction;
    public static Command cancelAction;
    public static boolean confirmMode;
    /** The waiting box is shown. */
    public static boolean waiting;
    public static boolean closing;
    public static int x;
    public static int y;
    public static int width;
    public static int height;
    public static int lineHeight;
    public static int scrollOffset;
    public static int maxScroll;
    public static int selectedButton;
    public static int buttonWidth;
    public static int buttonHeight;
    /** Frames drawn so far. */
    public static int animFrame;
    public static int textColor;
    public static Image backgroundImage;
    public static Image buttonImage;
    public static Image iconImage;
    public static Image waitingImage;
    public static String okLabel;
    public static String cancelLabel;
    public static int bgColor;
    public static TextBox inputField;
    /** Messages that arrived while another one was shown. */
    public static Vector pendingMessages;

    static {
        Static.regClass(47);
        cinitclone();
    }

    public static void cinitclone() {
        timer = 60;
        okLabel = "OK";
        cancelLabel = "Đóng";
        bgColor = 0x00254D4D;
        pendingMessages = new Vector();
        popupMenu = Menu.instance;
    }

    public Alert() {
        instance = this;
        screenWidth = viewWidth = gameWidth = width = getWidth();
        screenHeight = height = getHeight();
        centerX = screenWidth / 2;
        centerY = screenHeight / 2;
        popupWidth = screenWidth - 40;
    }

    /**
     * Loads fonts and pictures, shows the sign-in form and starts the frame thread.
     */
    public void start() {
        softKeys = StatusBar.instance;
        listScroller = ScrollView.instance;
        waitingDialog = new Dialog();
        messageBox = new PopupDialog();
        state = 1;
        new Thread(this).start();
        MessageScreen.show();
    }

    public void run() {
        while (state == 1) {
            long start = System.currentTimeMillis();
            try {
                tick();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            repaint();
            serviceRepaints();
            long rest = timer - (System.currentTimeMillis() - start);
            try {
                lib.Thread.sleep(rest > 10 ? rest : 10);
            } catch (InterruptedException e) {
                state = 0;
            }
        }
    }

    private static void tick() {
        synchronized (pending) {
            for (int i = 0; i < pending.length; i++) {
                keyPressed[i] = pending[i];
                pending[i] = false;
            }
            pointerPressed = tapped;
            tapped = false;
        }
        animFrame++;
        if (waiting) {
            waitingDialog.update();
        } else if (visible) {
            messageBox.update();
        } else if (!popupMenu.hidden) {
            popupMenu.update();
        } else if (currentScreen != null) {
            currentScreen.handleInput();
        }
        if (currentScreen != null) {
            currentScreen.update();
        }
    }

    protected void paint(Graphics g) {
        g.setClip(0, 0, width, height);
        if (currentScreen == null) {
            g.setColor(bgColor);
            g.fillRect(0, 0, width, height);
        } else {
            currentScreen.paint(g);
        }
        g.translate(-g.getTranslateX(), -g.getTranslateY());
        g.setClip(0, 0, width, height);
        if (!popupMenu.hidden) {
            popupMenu.paint(g);
        }
        if (visible) {
            messageBox.paint(g);
        }
        if (waiting) {
            waitingDialog.paint(g);
        }
    }

    protected void keyPressed(int code) {
        KeyState.lastKey = KeyState.keyCode;
        KeyState.keyCode = code;
        KeyState.repeatCount = 0;
        int key = -1;
        if (code >= KEY_NUM0 && code <= KEY_NUM9) {
            key = code - KEY_NUM0;
            keyHeld[key] = true;
        } else if (code == -6) {
            key = 13;
        } else if (code == -7) {
            key = 12;
        } else {
            switch (getGameAction(code)) {
            case UP:
                key = 2;
                break;
            case DOWN:
                key = 8;
                break;
            case LEFT:
                key = 4;
                break;
            case RIGHT:
                key = 6;
                break;
            case FIRE:
                key = 5;
                break;
            }
        }
        if (key >= 0) {
            synchronized (pending) {
                pending[key] = true;
            }
        }
    }

    protected void keyRepeated(int code) {
        KeyState.repeatCount++;
    }

    protected void keyReleased(int code) {
        if (code >= KEY_NUM0 && code <= KEY_NUM9) {
            keyHeld[code - KEY_NUM0] = false;
        }
    }

    protected void pointerPressed(int px, int py) {
        pointerX = px;
        pointerY = py;
        pointerStartY = py;
        pointerDown = true;
        synchronized (pending) {
            tapped = true;
        }
    }

    protected void pointerDragged(int px, int py) {
        pointerX = px;
        pointerY = py;
    }

    protected void pointerReleased(int px, int py) {
        pointerX = px;
        pointerY = py;
        pointerDown = false;
    }

    public static boolean isPointerIn(int left, int top, int w, int h) {
        return pointerX >= left && pointerX < left + w && pointerY >= top && pointerY < top + h;
    }

    /**
     * The rows (first included, second not) of a list of count rows, rowHeight apart and columns
     * to a row, that show in viewHeight pixels scrolled by offset.
     */
    public static Triple visibleRange(int offset, int rowHeight, int count, int columns, int viewHeight) {
        Triple range = new Triple();
        range.first = offset / rowHeight * columns;
        range.second = ((offset + viewHeight) / rowHeight + 1) * columns;
        if (range.second > count) {
            range.second = count;
        }
        return range;
    }

    public static void showMessage(String text) {
        if (visible && !waiting) {
            pendingMessages.addElement(text);
            return;
        }
        show(text, null);
    }

    /**
     * The message box with a button; with choices, left and right pick which choice it runs.
     */
    public static void show(String text, Vector choices) {
        message = text;
        okAction = null;
        confirmMode = false;
        open(text, choices);
    }

    /**
     * The message box whose button runs action; the right soft key closes it without.
     */
    public static void showConfirm(String text, Command action) {
        message = text;
        okAction = action;
        confirmMode = true;
        open(text, null);
    }

    private static void open(String text, Vector choices) {
        messageBox.show(text, new MenuItem(okLabel, messageBox), choices);
        messageBox.cancelAction = instance;
        waiting = false;
        visible = true;
    }

    public static void showWaiting(String text) {
        waitingDialog.text = text;
        waiting = true;
    }

    /**
     * Closes the message and waiting boxes; a message that waited behind them comes next.
     */
    public static void closeDialog() {
        visible = false;
        waiting = false;
        okAction = null;
        confirmMode = false;
        waitingDialog.primaryAction = null;
        waitingDialog.cancelAction = null;
        if (pendingMessages.size() > 0) {
            String next = (String) pendingMessages.elementAt(0);
            pendingMessages.removeElementAt(0);
            showMessage(next);
        }
    }

    public void execute() {
        closeDialog();
    }

    /**
     * Opens a web page in the phone's browser.
     */
    public static void openUrl(String url) {
        try {
            FishMidlet.instance.platformRequest("http://" + url);
        } catch (ConnectionNotFoundException e) {
            showMessage(url);
        }
    }
}
