/*
 * The vertical bar beside an ItemListScreen list: a track the height of the visible part and a
 * thumb sized and placed by the share of the content on view.
 */
package game;

import javax.microedition.lcdui.Graphics;

public class ScrollBar {
    private static ScrollBar instance;
    private int visibleHeight;
    private int contentHeight;
    private int offset;
    private int limit;

    public static ScrollBar getInstance() {
        if (instance == null) {
            instance = new ScrollBar();
        }
        return instance;
    }

    public void configure(int visibleHeight, int contentHeight, int offset) {
        this.visibleHeight = visibleHeight;
        this.contentHeight = contentHeight;
        this.offset = offset;
        limit = contentHeight > visibleHeight ? contentHeight - visibleHeight : 0;
    }

    public void scrollTo(int offset, int limit) {
        this.offset = offset;
        this.limit = limit;
    }

    public void render(Graphics g, int x, int y) {
        g.setColor(0x263700);
        g.fillRect(x, y, 6, visibleHeight);
        if (contentHeight > visibleHeight) {
            int thumb = visibleHeight * visibleHeight / contentHeight;
            g.setColor(0xA5E300);
            g.fillRect(x, y + (visibleHeight - thumb) * offset / limit, 6, thumb);
        }
    }
}
