package app.screen;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import app.screen.main.GameCanvas;

/**
 * One fish of a tank as the server describes it, with the sprite that shows it swimming. It is
 * also a list row (breeding lists) whose drawInfo prints its details.
 */
public final class FishRenderer extends FishData {
    /** Number of fish kinds; the last three are special. */
    public static int typeCount;
    /** Shared 1..60 counter, advanced by the round timer. */
    public static int frameCounter;
    public static int scale;
    public static Image atlas;
    public static int lastX;
    public static int lastY;
    public static int offsetX;
    public static int offsetY;
    public static Image background;
    public static int[] palette;
    public static int frame;
    public static Image buffer;
    public static boolean dirty;
    public static int speed;
    public static int ticks;
    public static int phase;
    public static boolean visible;

    /** 0-based kind. */
    public int kind;
    /** 0 female, 1 male. */
    public int gender;
    /** Days until grown, 0 when grown. */
    public int age;
    public int state;
    public boolean hungry;
    public boolean sick;
    public boolean ready;
    public FishSprite sprite;

    static {
        Static.regClass(39);
        cinitclone();
    }

    public static void cinitclone() {
        typeCount = 10;
        frameCounter = 0;
    }

    public final boolean isSick() {
        return sick;
    }

    public final boolean canHarvest() {
        return ready;
    }

    /** Details below the name, right-aligned so they end at the screen edge. */
    public final void drawInfo(Graphics g, int x, int y) {
        String info = (gender == 0 ? "Cái" : "Đực") + (age > 0 ? ", lớn sau " + age + " ngày" : ", đã lớn");
        int w = Text.font.stringWidth(info) + 10;
        int left = Math.min(x, GameCanvas.screenWidth - w);
        Panel.draw(g, left - 5, y, w, 18, 2504448, 15203124, 0);
        Text.drawString(g, info, left, y + 2, 0xffffff, 0);
        if (sick || hungry) {
            Text.drawString(g, sick ? "Bệnh" : "Đói", left, y + 20, 0xff4040, 0, 0);
        }
    }
}
