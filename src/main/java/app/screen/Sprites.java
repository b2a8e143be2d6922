package app.screen;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import app.screen.main.GameCanvas;

/**
 * The game's pictures, loaded once: icon sheets of 16x16 frames stacked top to bottom (general
 * icons, item icons, tab icons), the fish and item animation sheets (three frames each), the
 * shadow marker (two frames) and the slot cell.
 */
public final class Sprites {
    public static Sprites instance;
    private static final int SHEETS = 20;
    public Image iconSheet;
    public Image itemSheet;
    public Image tabSheet;
    public Image shadowImage;
    /** Fish kind k and tank item id k + 1 animate with fishSprites[k]. */
    public AnimatedSprite[] fishSprites;
    /** Shop item id k + 1 animates with animations[k]. */
    public AnimatedSprite[] animations;
    public Icon cellSize;
    private AnimatedSprite icons;
    private AnimatedSprite items;
    private AnimatedSprite tabs;

    static {
        Static.regClass(9);
        cinitclone();
    }

    public static void cinitclone() {
        instance = new Sprites();
    }

    private Sprites() {
        iconSheet = load("/icons.png");
        itemSheet = load("/items.png");
        tabSheet = load("/tabs.png");
        shadowImage = load("/shadow.png");
        cellSize = new Icon(load("/cell.png"));
        icons = new AnimatedSprite(iconSheet, 16, 16);
        items = new AnimatedSprite(itemSheet, 16, 16);
        tabs = new AnimatedSprite(tabSheet, 16, 16);
        Image fish = load("/fish.png");
        Image item = load("/item.png");
        fishSprites = new AnimatedSprite[SHEETS];
        animations = new AnimatedSprite[SHEETS];
        for (int i = 0; i < SHEETS; i++) {
            fishSprites[i] = new AnimatedSprite(fish, fish.getWidth(), fish.getHeight() / 3);
            animations[i] = new AnimatedSprite(item, item.getWidth(), item.getHeight() / 3);
        }
        GameCanvas.loaded = true;
    }

    private static Image load(String path) {
        try {
            return Image.createImage(path);
        } catch (java.io.IOException e) {
            throw new RuntimeException("missing image " + path);
        }
    }

    /** Screen class: 1 for screens 240 wide or more, else 0. */
    public static byte getMode() {
        return (byte) (GameCanvas.screenWidth >= 240 ? 1 : 0);
    }

    public final void drawIcon(Graphics g, int index, int x, int y, int transform) {
        icons.drawFrame(index, x, y, transform, g);
    }

    public final void drawItemIcon(Graphics g, int index, int x, int y, int transform) {
        items.drawFrame(index, x, y, transform, g);
    }

    public final void drawTabIcon(Graphics g, int index, int x, int y, int transform) {
        tabs.drawFrame(index, x, y, transform, g);
    }

    public final void drawFish(Graphics g, int index, int x, int y, int transform) {
        if (index >= 0 && index < SHEETS) {
            fishSprites[index].drawFrame(0, x, y, transform, g);
        }
    }
}
