package app.screen;

import javax.microedition.lcdui.Graphics;

/** A cell that shows one sprite; spriteId is 1-based and a negative id leaves the cell empty. */
public abstract class SpriteSlot extends GameObject {
    public int spriteId = -1;

    public abstract void paint(Graphics graphics, int x, int y, boolean selected);
}
