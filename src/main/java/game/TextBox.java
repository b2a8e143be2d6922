/*
 * One line of text in a box of fixed width, centred on a y position; text wider than the box
 * scrolls through it while the box is shown.
 */
package game;

import javax.microedition.lcdui.Graphics;

public class TextBox {
    private final int x;
    private int y;
    private final int width;
    private String text;
    /** Pixels scrolled per update. */
    private int speed = 1;
    private boolean visible;
    private int scroll;

    public TextBox(int x, int y, int width, String text) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.text = text;
    }

    /** Scrolls text that does not fit, starting over after its end passed the box. */
    public void update() {
        if (visible && TextRenderer.normalFont.stringWidth(text) > width) {
            scroll += speed;
            if (scroll > TextRenderer.normalFont.stringWidth(text)) {
                scroll = -width;
            }
        }
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        scroll = 0;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setY(int y) {
        this.y = y;
    }

    public void paint(Graphics g, int color) {
        if (visible) {
            int cx = g.getClipX(), cy = g.getClipY(), cw = g.getClipWidth(), ch = g.getClipHeight();
            g.clipRect(x, y - TextRenderer.normalFont.height / 2, width, TextRenderer.normalFont.height);
            TextRenderer.drawText(g, text, x - scroll, y, color, 2);
            g.setClip(cx, cy, cw, ch);
        }
    }
}
