/*
 * A grid cell sized from the shared sprite cell size that draws the sprite at spriteId - 1. A
 * negative spriteId draws nothing.
 */
package app.screen;

import javax.microedition.lcdui.Graphics;

public final class BackgroundSlot extends SpriteSlot {

    public BackgroundSlot() {
        this.width = Sprites.instance.cellSize.width;
        this.height = Sprites.instance.cellSize.height;
    }

    public final void paint(Graphics graphics, int x, int y, boolean selected) {
        if (this.spriteId >= 0) {
            Sprites.instance.drawItemIcon(graphics, this.spriteId - 1, x, y, 0);
        }
    }
}
