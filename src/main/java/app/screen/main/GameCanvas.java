/*
 * All state is static and shared by the screens and overlays. FishMidlet builds one canvas and
 * calls start(). The key and pointer callbacks only set flags, and the frame thread consumes them.
 * The message-box helpers store the text, fill in the SpeechBubble and go through openDialog(),
 * which hides the popup and drops pending presses.
 */
package app.screen.main;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import app.screen.Action;
import app.screen.Banner;
import app.screen.BaseScreen;
import app.screen.IntTriple;
import app.screen.MenuItem;
import app.screen.ScrollState;
import app.screen.Settings;
import app.screen.SpeechBubble;
import app.screen.Static;
import app.screen.UiContext;
import app.screen.Widget;

/**
 * The game's one canvas. A thread runs the frames: input goes to the message box when it is
 * open, else to the popup menu when it is open, else to the current screen; then the screen
 * updates and everything is painted. Keys are kept as flags that the handlers clear when they use
 * them: keys[2/4/6/8] up/left/right/down, keys[5] fire, keys[13]/keys[14] left/right soft key,
 * numKeys[0..9] the digits.
 */
public final class GameCanvas extends lib.Canvas implements Runnable, Action {
    public static int screenWidth;
    public static int screenHeight;
    public static int centerX;
    public static int centerY;
    public static int gameWidth;
    public static int sceneWidth;
    /**
     * Bar height in pixels; Widget and UiContext place the bar and the popup above the bottom edge
     * using it.
     */
    public static int commandBarHeight = 20;
    public static int bottomMargin = 20;
    /**
     * Sixteen flags cover indices up to 14; keyPressed and keyIndex decide which index each key
     * sets.
     */
    public static boolean[] keys;
    public static boolean[] numKeys;
    public static boolean pointerDown;
    /** A tap that nothing has used yet in this frame. */
    public static boolean pointerPressed;
    public static int pointerX;
    public static int pointerY;
    /**
     * pressY keeps the press position while pointerY follows drags, so pointerY - pressY is the
     * distance dragged.
     */
    public static int pressY;
    public static BaseScreen currentScreen;
    public static BaseScreen previousScreen;
    public static ScrollState listScroll;
    public static Widget softKeys;
    public static UiContext popupMenu;
    public static SpeechBubble dialog;
    public static Banner webLink;

    public static int mode;
    public static int tick;
    public static Image background;
    public static Image canvasCache;
    public static Image overlay;
    public static boolean paused;
    public static boolean loaded;
    public static Object cursor;
    public static Image cursorImage;
    public static boolean active;
    public static boolean visible;
    public static boolean dirty;
    public static int offsetX;
    public static int offsetY;
    public static int scrollX;
    public static int scrollY;
    public static int lastKey;
    public static int gridX;
    public static int gridY;
    public static int gridWidth;
    public static int gridHeight;
    public static int cellX;
    public static int cellY;
    public static int cellSize;
    public static int[] mapTiles;
    public static Image[] mapImages;
    public static byte[] mapData;
    public static Vector fishSprites;
    public static Vector dialogLayer;
    public static Vector popupLayer;
    public static int keyState;
    public static Vector soundLayer;
    public static Vector infoLayer;
    public static Vector notifyLayer;
    /** The message box is open, and the text it shows. */
    public static boolean dialogOpen;
    public static String message;

    static {
        Static.regClass(47);
        cinitclone();
    }

    public static void cinitclone() {
        // Sizes 16 and 10 cover the highest key index used (14) and the ten digits.
        keys = new boolean[16];
        numKeys = new boolean[10];
        webLink = new Banner();
        listScroll = new ScrollState();
        softKeys = new Widget();
        popupMenu = new UiContext();
        dialog = new SpeechBubble();
        currentScreen = null;
        previousScreen = null;
        dialogOpen = false;
    }

    public GameCanvas() {
        screenWidth = getWidth();
        screenHeight = getHeight();
        centerX = screenWidth / 2;
        centerY = screenHeight / 2;
        gameWidth = screenWidth;
        sceneWidth = screenWidth;
        // screen class (Settings reads it from Sprites.getMode, which needs the size above)
        mode = Settings.mode;
    }

    public final void start() {
        active = true;
        // FishMidlet calls this once after showing the canvas; the thread runs frames until active
        // is cleared.
        new Thread(this).start();
    }

    public final void run() {
        while (active) {
            long t = System.currentTimeMillis();
            // While paused no frame runs or paints, but the loop keeps sleeping and checking.
            if (!paused) {
                try {
                    frame();
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
                repaint();
                // serviceRepaints waits for paint to finish, so painting never overlaps the next
                // frame's update.
                serviceRepaints();
            }
            // Frames aim at 60 ms each: a 45 ms frame sleeps 15 ms; a 55 ms frame would sleep 5 ms
            // but is raised to 10.
            long wait = 60 - (System.currentTimeMillis() - t);
            try {
                lib.Thread.sleep(wait > 10 ? wait : 10);
            } catch (InterruptedException e) {
                // An interrupt ends the frame thread.
                return;
            }
        }
    }

    private void frame() {
        tick++;
        listScroll.update();
        BaseScreen screen = currentScreen;
        // Input goes to only one receiver per frame, with the message box first, then the popup,
        // then the screen.
        if (dialogOpen) {
            dialog.update();
        } else if (popupMenu.visible) {
            popupMenu.update();
        } else if (screen != null) {
            screen.handleInput();
        }
        // Reads the field again because handleInput may have switched screens; the screen
        // underneath is updated even while a box or menu is open.
        if (currentScreen != null) {
            currentScreen.update();
        }
        // A tap nobody used is dropped at the end of the frame, so it cannot act in a later frame.
        pointerPressed = false;
    }

    protected final void paint(Graphics g) {
        g.setClip(0, 0, screenWidth, screenHeight);
        BaseScreen screen = currentScreen;
        if (screen == null) {
            g.setColor(0x1060a0);
            g.fillRect(0, 0, screenWidth, screenHeight);
        } else {
            screen.paint(g);
        }
        // Undoes any translation left by the screen's paint, so the popup and the message box draw
        // in screen coordinates.
        g.translate(-g.getTranslateX(), -g.getTranslateY());
        g.setClip(0, 0, screenWidth, screenHeight);
        if (popupMenu.visible) {
            popupMenu.paint(g);
        }
        if (dialogOpen) {
            dialog.paint(g);
        }
    }

    private static int keyIndex(int gameAction) {
        switch (gameAction) {
            case UP: return 2;
            case LEFT: return 4;
            case FIRE: return 5;
            case RIGHT: return 6;
            case DOWN: return 8;
            default: return -1;
        }
    }

    protected final void keyPressed(int keyCode) {
        lastKey = keyCode;
        // Digits set only numKeys and never reach the game-action mapping.
        if (keyCode >= KEY_NUM0 && keyCode <= KEY_NUM9) {
            numKeys[keyCode - KEY_NUM0] = true;
            return;
        }
        if (keyCode == -6 || keyCode == -21) {
            keys[13] = true;
            return;
        }
        if (keyCode == -7 || keyCode == -22) {
            keys[14] = true;
            return;
        }
        int game;
        // getGameAction throws IllegalArgumentException for a code that is not a valid key; such
        // keys are ignored.
        try {
            game = getGameAction(keyCode);
        } catch (IllegalArgumentException e) {
            return;
        }
        int k = keyIndex(game);
        // Game actions outside the mapping give -1 and set no flag.
        if (k >= 0) {
            keys[k] = true;
        }
    }

    protected final void pointerPressed(int x, int y) {
        pointerDown = true;
        // Stays set until a handler uses the tap or the frame ends.
        pointerPressed = true;
        pointerX = x;
        pointerY = y;
        pressY = y;
    }

    protected final void pointerDragged(int x, int y) {
        pointerX = x;
        pointerY = y;
    }

    protected final void pointerReleased(int x, int y) {
        pointerDown = false;
        pointerX = x;
        pointerY = y;
    }

    protected final void showNotify() {
        visible = true;
    }

    protected final void hideNotify() {
        visible = false;
    }

    public static boolean isPointerIn(int x, int y, int w, int h) {
        // Left and top edges are inside the area, and the right and bottom edges are outside it.
        return pointerX >= x && pointerX < x + w && pointerY >= y && pointerY < y + h;
    }

    /**
     * Rows of a list that show at the given scroll offset: first is the first row, second the end
     * (exclusive), with extra rows kept beyond the view.
     */
    public static IntTriple visibleRange(int offset, int spacing, int count, int extra, int view) {
        IntTriple r = new IntTriple();
        // Example: offset 50, spacing 24, count 10, extra 1, view 100 gives first = 2 and second =
        // min(10, 150 / 24 + 1 + 1) = 8.
        r.first = Math.max(0, offset / spacing);
        // The + 1 takes in the row cut off at the bottom of the view; the result is capped at
        // count.
        r.second = Math.min(count, (offset + view) / spacing + 1 + extra);
        r.third = count;
        return r;
    }

    /** Message box with a close button. */
    public static void showMessage(String text) {
        message = text;
        dialog.showArrow = false;
        // The canvas itself is the button's action, and its onSelect closes the box.
        dialog.show(text, new MenuItem("Đóng", FishMidlet.gameCanvas), null);
        openDialog();
    }

    /** Question box: "Có" runs the action, "Không" closes the box. */
    public static void showConfirm(String text, Action action) {
        message = text;
        Vector choices = new Vector();
        choices.addElement(new MenuItem("Có", action));
        choices.addElement(new MenuItem("Không", FishMidlet.gameCanvas));
        dialog.showArrow = false;
        // "Có" is passed both as the default item and in the choice list, which also holds
        // "Không".
        dialog.show(text, new MenuItem("Có", action), choices);
        openDialog();
    }

    /** Box without buttons that stays until the answer closes or replaces it. */
    public static void showWaiting(String text) {
        message = text;
        dialog.showArrow = true;
        // With no button, the box stays until another show call replaces it or closeDialog runs.
        dialog.show(text, null, null);
        openDialog();
    }

    private static void openDialog() {
        popupMenu.hide();
        // Drops pending fire and soft-key presses, so the press that opened the box does not also
        // trigger its button.
        keys[5] = false;
        keys[13] = false;
        keys[14] = false;
        dialogOpen = true;
    }

    public static void closeDialog() {
        dialogOpen = false;
    }

    public static void closeMenu() {
        popupMenu.hide();
    }

    /** Opens webLink.url when one was set for this link, else the given site. */
    public static void openUrl(String site) {
        // A preset webLink.url is used for one call only and is cleared afterwards, so the next
        // call falls back to the given site.
        String url = webLink.url != null ? webLink.url : "http://" + site;
        webLink.link = site;
        webLink.url = null;
        try {
            // platformRequest can throw; any failure shows a message box naming the site.
            FishMidlet.instance.platformRequest(url);
        } catch (Exception e) {
            showMessage("Không mở được " + site);
        }
    }

    /** The close button of the message box. */
    public final void onSelect() {
        closeDialog();
    }
}
