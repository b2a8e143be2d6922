/*
 * An item description box: its lines (built by the subclass), the item's prices and gift
 * experience, the icon size next to the price lines, and the box size.
 */
package game;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public class TooltipBase {
    public int id;
    public int itemType;
    public String name;
    /** Gold price, then Xu price. */
    public int[] prices = new int[2];
    public int giftExp;
    public int iconWidth;
    public int iconHeight;
    public int width;
    public int height;
    public Vector lines;

    /**
     * The box with its lines, 18 pixels apart.
     */
    public void drawBox(Graphics g, int x, int y) {
        UiDraw.drawPanel(g, x, y, width, height, 0x00263700, 0x00A5E300, 1);
        for (int i = 0; i < lines.size(); i++) {
            TextRenderer.drawText(g, (String) lines.elementAt(i), x + 10, y + i * 18 + 2, 0xFFFFFF, 0);
        }
    }
}
