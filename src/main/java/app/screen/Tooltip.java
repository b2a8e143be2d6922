package app.screen;

import javax.microedition.lcdui.Graphics;

/**
 * One line of text in a box of fixed width, centred on y. In mode 3 a text wider than the box
 * scrolls through it, one pixel per update.
 */
public final class Tooltip {
    private int x;
    private int y;
    private int width;
    private String text;
    private int mode;
    private boolean visible;
    private int scroll;

    public Tooltip(int x, int y, int width, String text) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.text = text;
    }

    public final void setText(String text) {
        if (!text.equals(this.text)) {
            this.text = text;
            scroll = 0;
        }
    }

    public final void setY(int y) {
        this.y = y;
    }

    public final void setMode(int mode) {
        this.mode = mode;
    }

    public final void setVisible(boolean visible) {
        this.visible = visible;
    }

    public final void update() {
        int over = Text.font.stringWidth(text) - width + 6;
        if (mode == 3 && over > 0) {
            scroll++;
            // pauses 20 steps at each end
            if (scroll > over + 40) {
                scroll = 0;
            }
        }
    }

    public final void paint(Graphics g, int color) {
        if (!visible) {
            return;
        }
        int cx = g.getClipX();
        int cy = g.getClipY();
        int cw = g.getClipWidth();
        int ch = g.getClipHeight();
        int h = Text.plainFont.getHeight();
        g.clipRect(x, y - h / 2, width, h);
        int shift = Math.max(0, Math.min(scroll - 20, Text.font.stringWidth(text) - width + 6));
        Text.drawString(g, text, x - shift, y, color, 2);
        g.setClip(cx, cy, cw, ch);
    }
}
