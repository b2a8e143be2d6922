/*
 * Shows one shop entry as a small looping animation, plus a five-line text box. The box lists the
 * gold cost, the Xu cost, the bonus experience and the days of use. loadAnimation must run before
 * buildDescription, because the box width adds the sprite width taken from the animation.
 */
package app.screen;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public final class ShopItem extends ListItem {

    public short price;
    public byte daysToUse;
    public short level;
    public byte discount;
    private AnimatedSprite animation;
    public static int[] frameSequence;
    private int frameIndex;
    private int frameTicks = 0;

    public ShopItem(int itemId) {
        this.id = itemId;
    }

    public final void loadAnimation() {
        // Item ids start at 1, so itemId 1 uses animations[0].
        animation = Sprites.instance.animations[id - 1];
        this.height = animation.frameHeight;
        this.width = animation.frameWidth;
    }

    public final void buildDescription() {
        if (this.lines != null) {
            lines.removeAllElements();
            lines = null;
        }
        lines = new Vector();
        String str = "";
        // A zero cost still adds an empty line, so the five lines always keep the same positions.
        if (prices[0] > 0) {
            str = new StringBuffer().append("Gold ").append(prices[0]).toString();
        }
        lines.addElement(str);

        str = "";
        if (prices[1] > 0) {
            str = new StringBuffer().append(" Xu ").append(prices[1]).toString();
        }
        lines.addElement(str);

        str = new StringBuffer().append("Tặng ").append(bonusExp).append(" ").append("Kinh nghiệm").toString();
        lines.addElement(str);

        str = "khi mua bằng Xu";
        lines.addElement(str);

        str = new StringBuffer().append("Ngày sử dụng ").append(daysToUse).toString();
        lines.addElement(str);

        //tinh size rieng cho box
        int maxWidth = -999, lineWidth;
        int size = lines.size();
        int boxHeight = 0;
        for (int i = 0; i < size; i++) {
            String line = (String) lines.elementAt(i);
            // The first two lines leave room for the item sprite beside them, so the sprite width
            // is added to their text width.
            if (i == 0 || i == 1) {
                lineWidth = Text.font.stringWidth(line) + this.width;
            }else{
                lineWidth = Text.font.stringWidth(line);
            }
            
            if (lineWidth > maxWidth) {
                maxWidth = lineWidth;
            }
            boxHeight += 18;
        }
        // Every line adds 18 pixels of height. A sprite taller than 30 adds its extra height
        // beyond 18: five lines give 90, and a 40-pixel sprite makes that 90 + 22 = 112.
        if (this.height > 30) {
            boxHeight += this.height - 18;
        }
        // The widest line plus 20 pixels becomes the box width.
        this.tooltipWidth = maxWidth + 20;
        this.tooltipHeight = boxHeight;
    }

    public final void paint(Graphics g, int x, int y, boolean selected) {
        animation.drawFrame(frameSequence[frameIndex],
                x, y, 0, g);

        // frameIndex advances once every 8 paints, because frameTicks counts from 1 to 8 and then
        // resets. It steps through frameSequence 0, 1, 2, 1, so the sprite swings back and forth
        // instead of jumping from frame 2 back to frame 0.
        frameTicks++;
        if (frameTicks > 7) {
            frameIndex++;
            frameIndex %= 4;
            frameTicks = 0;
        }
    }

    public static void cinitclone() {
        frameSequence = new int[]{0, 1, 2, 1};
    }

    static {
        Static.regClass(0);
        cinitclone();
    }
}
