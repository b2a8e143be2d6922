/*
 * A MenuItem that draws its Icon in place of the text label, 5 px above the given y. The Session
 * argument is not kept.
 */
package app.screen;

import javax.microedition.lcdui.Graphics;

public final class ImageMenuItem extends MenuItem {

    private final Icon icon;

    ImageMenuItem(Session session, String label, Action action, Icon icon) {
        super(label, action);
        this.icon = icon;
    }

    public final void drawLabel(Graphics g, int x, int y) {
        this.icon.draw(g, x, y - 5, true);
    }
}
