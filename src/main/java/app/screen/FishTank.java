package app.screen;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * One tank: its fish (FishRenderer, each with a swimming FishSprite) and its timed items
 * (FishSprite2). fish is the selected fish, item the index of the selected timed item or -1.
 * The fish swim in a band waterHeight pixels high, split into layerCount depth layers.
 */
public final class FishTank {
    public static int waterHeight = 140;
    public static int layerCount = 7;
    public Vector fishes = new Vector();
    public Vector items = new Vector();
    public FishRenderer fish;
    public int item = -1;

    public final void tick() {
        for (int i = 0; i < fishes.size(); i++) {
            ((FishRenderer) fishes.elementAt(i)).sprite.step();
        }
        for (int i = 0; i < items.size(); i++) {
            ((FishSprite2) items.elementAt(i)).tick();
        }
    }

    /** Moves the fish selection by delta, wrapping. */
    public final void selectFish(int delta) {
        int n = fishes.size();
        if (n > 0) {
            fish = (FishRenderer) fishes.elementAt((fishes.indexOf(fish) + delta + n) % n);
        }
    }

    public final void selectItem(int delta) {
        int n = items.size();
        if (n > 0) {
            item = (item + delta + n) % n;
        }
    }

    public final void paint(Graphics g, int frame) {
        for (int i = 0; i < items.size(); i++) {
            ((FishSprite2) items.elementAt(i)).drawFish(g);
        }
        // deeper layers first
        for (int layer = layerCount + 1; layer >= 0; layer--) {
            for (int i = 0; i < fishes.size(); i++) {
                FishSprite s = ((FishRenderer) fishes.elementAt(i)).sprite;
                if (s.motion.layer == layer || (layer == 0 && (s.motion.layer <= 0 || s.motion.layer > layerCount + 1))) {
                    s.render(g);
                }
            }
        }
        if (fish != null) {
            MotionState m = fish.sprite.motion;
            int cx = m.x + fish.sprite.width / 2;
            g.setColor(0xffff00);
            g.fillTriangle(cx - 4, m.y - 8, cx + 4, m.y - 8, cx, m.y - 3);
        }
        if (item >= 0 && item < items.size()) {
            ((FishSprite2) items.elementAt(item)).drawTooltip(g, frame);
        }
    }
}
