/*
 * One fish as the server describes it in the TANK answer, also usable as a ListScreen row, plus
 * the shared fish-kind count and GameTickTask's tick counter.
 */
package game;

import javax.microedition.lcdui.Graphics;

public class Constants extends ItemEntry {
    /** Fish kinds run from 0 to fishTypeCount - 1; the last three are special. */
    public static int fishTypeCount = 10;
    /** Counts GameTickTask runs from 1 to 60. */
    public static int tickCounter;
    public int kind;
    public int gender;
    /** Days until the fish is grown; 0 when grown. */
    public int age;
    /** 0 normal, -52 a fry just bred. */
    public int state;
    public boolean hungry;
    public boolean sick;
    public boolean ready;
    /** Set when the sell request for this fish has gone out. */
    public boolean selling;

    public boolean isHungry() {
        return hungry;
    }

    public boolean isSick() {
        return sick;
    }

    public boolean canHarvest() {
        return ready;
    }

    /**
     * Draws the fish's name with its age below the selected row of a ListScreen.
     */
    public void drawInfo(Graphics g, int x, int y) {
        TextRenderer.drawOutlinedText(g, name, x, y, 0xFFFF00, 0, 0);
        if (age > 0) {
            TextRenderer.drawOutlinedText(g, age + " ngày", x, y + TextRenderer.normalFont.height, 0xFFFFFF, 0, 0);
        }
    }
}
