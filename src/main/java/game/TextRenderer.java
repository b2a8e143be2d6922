/*
 * The game's fonts and its text drawing. Anchors: bit 1 centres the text on x, bit 2 centres it on
 * y; otherwise (x, y) is its top-left corner.
 */
package game;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * Wraps one MIDP Font together with its height. The four shared instances are made in cinitclone,
 * and the static draw methods use normalFont whichever instance holds the text.
 */
public class TextRenderer {
    public static TextRenderer titleFont;
    public static TextRenderer boldFont;
    public static TextRenderer normalFont;
    public static TextRenderer smallFont;
    public final Font font;
    public final int height;

    static {
        Static.regClass(28);
        cinitclone();
    }

    public static void cinitclone() {
        titleFont = new TextRenderer(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_LARGE));
        boldFont = new TextRenderer(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
        normalFont = new TextRenderer(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
        smallFont = new TextRenderer(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
    }

    private TextRenderer(Font font) {
        this.font = font;
        height = font.getHeight();
    }

    public int stringWidth(String s) {
        return font.stringWidth(s);
    }

    /**
     * Breaks text into lines no wider than width, at spaces and at line breaks.
     */
    public String[] wrap(String text, int width) {
        Vector lines = new Vector();
        StringBuffer line = new StringBuffer();
        int start = 0;
        // The bound includes length, so empty text yields one empty line and text ending in '\n'
        // yields an empty last line; each pass takes one word up to the next space or '\n'.
        while (start <= text.length()) {
            int end = start;
            while (end < text.length() && text.charAt(end) != ' ' && text.charAt(end) != '\n') {
                end++;
            }
            String word = text.substring(start, end);
            // A line is only broken when it already holds something, so a single word wider than
            // width stays whole on its own line.
            if (line.length() > 0 && stringWidth(line.toString() + ' ' + word) > width) {
                lines.addElement(line.toString());
                line.setLength(0);
            }
            if (line.length() > 0) {
                line.append(' ');
            }
            line.append(word);
            if (end >= text.length() || text.charAt(end) == '\n') {
                lines.addElement(line.toString());
                line.setLength(0);
            }
            start = end + 1;
        }
        String[] result = new String[lines.size()];
        lines.copyInto(result);
        return result;
    }

    public static void drawText(Graphics g, String s, int x, int y, int color, int anchor) {
        g.setFont(normalFont.font);
        g.setColor(color);
        // Anchor bits shift the top-left point: with anchor 3, 'abc' 30 pixels wide with height 14
        // at (100, 50) is drawn from (85, 43).
        g.drawString(s, (anchor & 1) != 0 ? x - normalFont.stringWidth(s) / 2 : x,
                (anchor & 2) != 0 ? y - normalFont.height / 2 : y, Graphics.TOP | Graphics.LEFT);
    }

    public static void drawOutlinedText(Graphics g, String s, int x, int y, int color, int outline, int anchor) {
        // Four copies in the outline colour, one pixel left, right, up and down, then the text on
        // top give a one-pixel outline.
        drawText(g, s, x - 1, y, outline, anchor);
        drawText(g, s, x + 1, y, outline, anchor);
        drawText(g, s, x, y - 1, outline, anchor);
        drawText(g, s, x, y + 1, outline, anchor);
        drawText(g, s, x, y, color, anchor);
    }
}
