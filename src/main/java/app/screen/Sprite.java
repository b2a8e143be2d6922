/*
 * Abstract base for drawn elements that carry a position, a visibility flag, a layer and a margin;
 * subclasses supply update and paint. showAt makes the sprite visible at a point and restarts its
 * elapsed counter.
 */
package app.screen;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public abstract class Sprite {

    protected int elapsed;
    protected Vector children = new Vector();
    public IntTriple position = new IntTriple();
    public boolean visible = false;
    public byte layer = 2;
    public byte margin = 20;

    public void showAt(int x, int y) {
        visible = true;
        position.first = x;
        position.second = y;
        elapsed = 0;
    }

    public abstract void update();

    public abstract void paint(Graphics g);
}
