/*
 * Drawing of panels, highlights and arrows, and the titled frame that ItemListScreen shows its
 * list in (setText, then render).
 */
package game;

import game.main.Alert;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class UiDraw {
    public static Image frameImage;
    public static Image buttonImage;
    public static Image arrowImage;
    private static UiDraw instance;
    private String title;
    private int width;
    private int height;
    private int anchor;

    static {
        Static.regClass(3);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static UiDraw getInstance() {
        if (instance == null) {
            instance = new UiDraw();
        }
        return instance;
    }

    public void setText(String title, int width, int height, int anchor) {
        this.title = title;
        this.width = width;
        this.height = height;
        this.anchor = anchor;
    }

    /**
     * The frame, centred on the screen, with the title in its header.
     */
    public void render(Graphics g) {
        int x = (Alert.screenWidth - width) / 2;
        int y = (Alert.screenHeight - height) / 2;
        drawPanel(g, x, y, width, height, 0x00254D4D, 0x00A5E300, 1);
        TextRenderer.drawOutlinedText(g, title, (anchor & 1) != 0 ? Alert.centerX : x + 8, y + 4, 0xFFFF00, 0, anchor & 1);
    }

    /**
     * style 0 is square, 1 rounded, 2 rounded with a light top edge.
     */
    public static void drawPanel(Graphics g, int x, int y, int w, int h, int fill, int border, int style) {
        drawPanel(g, x, y, w, h, fill, border, style, style > 0 ? 2 : 0);
    }

    /**
     * As above with the corner rounding given: the arc is 4 pixels per step.
     */
    public static void drawPanel(Graphics g, int x, int y, int w, int h, int fill, int border, int style, int corner) {
        g.setColor(fill);
        g.fillRoundRect(x, y, w, h, corner * 4, corner * 4);
        g.setColor(border);
        g.drawRoundRect(x, y, w - 1, h - 1, corner * 4, corner * 4);
        if (style == 2) {
            g.setColor(0xFFFFFF);
            g.drawLine(x + corner * 2, y + 1, x + w - 1 - corner * 2, y + 1);
        }
    }

    public static void drawHighlight(Graphics g, int x, int y, int w, int h) {
        drawPanel(g, x, y, w, h, 0x00386E00, 0x00FFFF00, 1);
    }

    /**
     * A left arrow at x and a right arrow at x + w, pushed outwards by phase pixels.
     */
    public static void drawArrows(Graphics g, int x, int y, int w, int phase) {
        g.setColor(0xFFFF00);
        g.fillTriangle(x - phase, y + 7, x + 6 - phase, y + 1, x + 6 - phase, y + 13);
        g.fillTriangle(x + w + phase, y + 7, x + w - 6 + phase, y + 1, x + w - 6 + phase, y + 13);
    }
}
