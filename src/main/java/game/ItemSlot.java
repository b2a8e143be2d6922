/*
 * Slot sprite sized from IconBank's slot sprite that draws item icon id - 1 when id is not
 * negative.
 */
package game;

import javax.microedition.lcdui.Graphics;

public final class ItemSlot extends Sprite
{
    public final void draw(Graphics g, int x, int y, boolean direction)
    {
        if(id >= 0)
        {
            // Icons are 1-based like ItemInfoPanel ids: id 1 draws icon 0.
            IconBank.instance.drawIcon(g, id - 1, x, y, 0);
        }
    }

    public ItemSlot()
    {
        // IconBank.instance must exist before a slot is constructed.
        width = IconBank.instance.slotSprite.frameWidth;
        height = IconBank.instance.slotSprite.frameHeight;
    }
}
