package app.screen;

import javax.microedition.lcdui.Graphics;

import app.screen.main.GameCanvas;

/** Box drawing helpers, and the one framed panel with a title that list overlays open. */
public final class Panel {
    public static Panel instance;
    /** Title of the open panel. */
    public static String header;
    public static String footer;
    private int x;
    private int y;
    private int width;
    private int height;
    private int style;

    static {
        Static.regClass(3);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static Panel getInstance() {
        if (instance == null) {
            instance = new Panel();
        }
        return instance;
    }

    /** Centres a panel of the given size on the screen under the given title. */
    public final void open(String title, int w, int h, int boxStyle) {
        header = title;
        width = w;
        height = h;
        style = boxStyle;
        x = (GameCanvas.screenWidth - w) / 2;
        y = (GameCanvas.screenHeight - h) / 2;
    }

    public final void paint(Graphics g) {
        draw(g, x, y, width, height, 2504448, 10871552, style);
        drawStyled(g, x + 10, y + 2, width - 20, BaseScreen.headerHeight, 7311872, 15203124, 1, 2);
        Text.drawString(g, header, GameCanvas.centerX, y + 4, 0xffffff, 0, 5);
    }

    /** Filled box with a border of 1 + style pixels. */
    public static void draw(Graphics g, int x, int y, int w, int h, int fill, int border, int style) {
        g.setColor(fill);
        g.fillRect(x, y, w, h);
        g.setColor(border);
        for (int i = 0; i <= style; i++) {
            g.drawRect(x + i, y + i, w - 1 - 2 * i, h - 1 - 2 * i);
        }
    }

    /** Rounded box; thickness border lines, corner sets the rounding. */
    public static void drawStyled(Graphics g, int x, int y, int w, int h, int fill, int border, int thickness, int corner) {
        int arc = corner * 4;
        g.setColor(fill);
        g.fillRoundRect(x, y, w, h, arc, arc);
        g.setColor(border);
        for (int i = 0; i < thickness; i++) {
            g.drawRoundRect(x + i, y + i, w - 1 - 2 * i, h - 1 - 2 * i, arc, arc);
        }
    }

    /** Fills in the current colour. */
    public static void fillRect(Graphics g, int x, int y, int w, int h) {
        g.fillRect(x, y, w, h);
    }

    public static void drawSelection(Graphics g, int x, int y, int w, int h) {
        drawStyled(g, x, y, w, h, 5553152, 16749576, 1, 1);
    }
}
