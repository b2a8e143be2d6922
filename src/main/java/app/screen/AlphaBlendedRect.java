/*
 * Draws a vertical scroll bar: a narrow track and a partly transparent thumb. setup sets the bar
 * height, content height and offset before paint, and setPosition changes only the offset.
 */
package app.screen;

import javax.microedition.lcdui.Graphics;

/** Scroll bar of the open list: a track and a half-transparent thumb. */
public final class AlphaBlendedRect {
    private static AlphaBlendedRect instance;
    private int height;
    private int contentHeight;
    private int offset;
    private int[] thumb;

    public static AlphaBlendedRect getInstance() {
        if (instance == null) {
            instance = new AlphaBlendedRect();
        }
        return instance;
    }

    public final void setup(int height, int contentHeight, int offset) {
        this.height = height;
        this.contentHeight = contentHeight;
        this.offset = offset;
    }

    public final void setPosition(int offset, int target) {
        this.offset = offset;
    }

    public final void paint(Graphics g, int x, int y) {
        // Nothing is drawn when the content fits, which also keeps the divisor contentHeight -
        // height above zero.
        if (contentHeight <= height || height <= 0) {
            return;
        }
        g.setColor(7311872);
        g.fillRect(x + 3, y, 2, height);
        // Thumb length follows the visible share, at least 10: height 100 and content 400 give 25,
        // and offset 150 puts its top at 150*75/300 = 37.
        int h = Math.max(10, height * height / contentHeight);
        int top = offset * (height - h) / (contentHeight - height);
        if (thumb == null || thumb.length != 8 * h) {
            thumb = new int[8 * h];
            for (int i = 0; i < thumb.length; i++) {
                thumb[i] = 0x90ffcc00;
            }
        }
        g.drawRGB(thumb, 0, 8, x, y + top, 8, h, true);
    }
}
