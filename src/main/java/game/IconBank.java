/*
 * The game's pictures, in sheets of frames stacked top to bottom: /icons.png (16x16 interface
 * icons), /items.png (16x16 item icons), /tabs.png (16x16 ListScreen tab icons), /fish.png and
 * /item.png (three-frame animations of fish and tank items, and of shop items) and /shadow.png
 * (the two-frame marker above a timed item).
 */
package game;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class IconBank {
    public static IconBank instance;
    /** Fish kinds and item ids that have an animation. */
    public static final int SHEETS = 20;
    public final Image image;
    public final Image tooltipSheet;
    private final SpriteAnimation items;
    private final SpriteAnimation tabs;
    /** Fish kind k and tank item id k + 1 animate with sprites[k]. */
    public final SpriteAnimation[] sprites = new SpriteAnimation[SHEETS];
    /** Shop item id k + 1 animates with itemSprites[k]. */
    public final SpriteAnimation[] itemSprites = new SpriteAnimation[SHEETS];
    public final SpriteAnimation slotSprite;

    static {
        Static.regClass(9);
        cinitclone();
    }

    public static void cinitclone() {
        instance = new IconBank();
    }

    private IconBank() {
        image = ImageLoader.load("/icons.png");
        tooltipSheet = ImageLoader.load("/shadow.png");
        items = new SpriteAnimation(ImageLoader.load("/items.png"), 16, 16);
        tabs = new SpriteAnimation(ImageLoader.load("/tabs.png"), 16, 16);
        Image fish = ImageLoader.load("/fish.png");
        Image item = ImageLoader.load("/item.png");
        for (int i = 0; i < SHEETS; i++) {
            sprites[i] = new SpriteAnimation(fish, fish.getWidth(), fish.getHeight() / 3);
            itemSprites[i] = new SpriteAnimation(item, item.getWidth(), item.getHeight() / 3);
        }
        slotSprite = items;
    }

    /**
     * The size of the interface icons in 16-pixel steps.
     */
    public static byte getDefaultValue() {
        return (byte) (instance.image.getWidth() / 16);
    }

    /** Interface icon frame. */
    public void drawFrame(Graphics g, int frame, int x, int y, int transform) {
        g.drawRegion(image, 0, frame * 16, 16, 16, transform, x, y, Graphics.TOP | Graphics.LEFT);
    }

    /** Icon of item index (item id - 1); nothing for an index outside the sheet. */
    public void drawIcon(Graphics g, int index, int x, int y, int transform) {
        items.drawFrame(index, x, y, transform, g);
    }

    /** Icon of ListScreen tab i. */
    public void drawTabIcon(Graphics g, int tab, int x, int y, int transform) {
        tabs.drawFrame(tab, x, y, transform, g);
    }
}
