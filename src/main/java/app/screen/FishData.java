package app.screen;

import javax.microedition.lcdui.Graphics;

/** A row of a list panel: an id and a name. */
public class FishData {
    public int id;
    public String name;

    public void drawRow(Graphics g, int x, int y, int w, int h, boolean selected) {
        Text.drawString(g, name, x + 5, y + h / 2, selected ? 0xffff00 : 0xffffff, 2);
    }
}
