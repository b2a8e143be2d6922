/*
 * A row of an ItemListScreen or ListScreen page: an id and the name drawn for it.
 */
package game;

import javax.microedition.lcdui.Graphics;

public class ItemEntry {
    public int id;
    public String name;

    public void draw(Graphics g, int x, int y, int width, int height, boolean selected) {
        TextRenderer.drawText(g, name, x + 4, y + (height - TextRenderer.normalFont.height) / 2,
                selected ? 0xFFFF00 : 0xFFFFFF, 0);
    }
}
