/*
 * Menu item drawn as icon 6 from the shared sprite sheet, 10 pixels above the given y; the label
 * text is not drawn and the owner argument is ignored.
 */
package app.screen;

import javax.microedition.lcdui.Graphics;

public final class SixIconItem extends MenuItem
{
    SixIconItem(UiContext owner, String label, Action action) {
        super(label, action);
    }

    @Override
    public final void drawLabel(Graphics graphics, int x, int y)
    {
        Sprites.instance.drawIcon(graphics, 6, x, y - 10, 0);
    }
}
