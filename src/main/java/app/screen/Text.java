package app.screen;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * The game's font: measures and wraps text (Text.font) and draws it. Anchor bits: 1 centres on x,
 * 2 centres on y, 4 uses the bold face.
 */
public final class Text {
    public static Text instance;
    public static Text font;
    /** Lines of the last wrap. */
    public static Vector lines;
    public static Font plainFont;
    private static Font bold;

    static {
        Static.regClass(28);
        cinitclone();
    }

    public static void cinitclone() {
        plainFont = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
        bold = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL);
        instance = new Text();
        font = instance;
    }

    public final int stringWidth(String s) {
        return plainFont.stringWidth(s);
    }

    /** Splits s into lines no wider than width, breaking at spaces and at '\n'. */
    public final String[] wrap(String s, int width) {
        lines = new Vector();
        StringBuffer line = new StringBuffer();
        int start = 0;
        int len = s.length();
        while (start <= len) {
            int end = start;
            while (end < len && s.charAt(end) != ' ' && s.charAt(end) != '\n') {
                end++;
            }
            String word = s.substring(start, end);
            if (line.length() > 0 && stringWidth(line.toString() + " " + word) > width) {
                lines.addElement(line.toString());
                line.setLength(0);
            }
            if (line.length() > 0) {
                line.append(' ');
            }
            line.append(word);
            if (end >= len || s.charAt(end) == '\n') {
                lines.addElement(line.toString());
                line.setLength(0);
            }
            start = end + 1;
        }
        String[] out = new String[lines.size()];
        lines.copyInto(out);
        return out;
    }

    public static void drawString(Graphics g, String s, int x, int y, int color, int anchor) {
        drawString(g, s, x, y, color, -1, anchor);
    }

    /** Draws s with an outline of the given colour one pixel around it (none for -1). */
    public static void drawString(Graphics g, String s, int x, int y, int color, int outline, int anchor) {
        Font f = (anchor & 4) != 0 ? bold : plainFont;
        g.setFont(f);
        if ((anchor & 1) != 0) {
            x -= f.stringWidth(s) / 2;
        }
        if ((anchor & 2) != 0) {
            y -= f.getHeight() / 2;
        }
        if (outline != -1) {
            g.setColor(outline);
            g.drawString(s, x - 1, y, Graphics.LEFT | Graphics.TOP);
            g.drawString(s, x + 1, y, Graphics.LEFT | Graphics.TOP);
            g.drawString(s, x, y - 1, Graphics.LEFT | Graphics.TOP);
            g.drawString(s, x, y + 1, Graphics.LEFT | Graphics.TOP);
        }
        g.setColor(color);
        g.drawString(s, x, y, Graphics.LEFT | Graphics.TOP);
    }
}
