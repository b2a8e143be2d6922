package app.screen;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/** An item with an info box: its text lines and the box size that the subclasses work out. */
public abstract class ListItem {
    public int id;
    public int type;
    public String name;
    /** Gold and Xu price. */
    public int[] prices = new int[2];
    public int bonusExp;
    public Vector lines;
    /** Size of the item's own picture. */
    public int width;
    public int height;
    public int currencyIconWidth = 16;
    public int imageHeight;
    public int tooltipWidth;
    public int tooltipHeight;

    /** Draws the info box with its lines, the top left corner at x, y. */
    public void drawInfo(Graphics g, int x, int y) {
        Panel.draw(g, x, y, tooltipWidth, tooltipHeight, 2504448, 15203124, 0);
        if (lines != null) {
            for (int i = 0; i < lines.size(); i++) {
                Text.drawString(g, (String) lines.elementAt(i), x + 10, y + 2 + i * 18, 0xffffff, 0);
            }
        }
    }
}
