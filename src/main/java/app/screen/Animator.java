/*
 * Keeps one shared list of sprites. floatText adds a floating text, update steps each sprite and
 * drops those no longer visible, and paint draws the rest. All three lock the instance, so an add
 * from one thread never lands in the middle of a pass on another.
 */
package app.screen;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/** Runs the short-lived effects (floating texts) shown over the tank. */
public final class Animator {
    private static Animator instance;
    private final Vector sprites = new Vector();

    public static Animator getInstance() {
        if (instance == null) {
            instance = new Animator();
        }
        return instance;
    }

    public final synchronized void floatText(String text, int x, int y, int color) {
        FloatingText t = new FloatingText();
        t.init(text, x, y, color, 0);
        sprites.addElement(t);
    }

    public final synchronized void update() {
        // Walks backwards so that removing an element does not skip the one after it.
        for (int i = sprites.size() - 1; i >= 0; i--) {
            Sprite s = (Sprite) sprites.elementAt(i);
            s.update();
            if (!s.visible) {
                sprites.removeElementAt(i);
            }
        }
    }

    public final synchronized void paint(Graphics g) {
        for (int i = 0; i < sprites.size(); i++) {
            ((Sprite) sprites.elementAt(i)).paint(g);
        }
    }
}
