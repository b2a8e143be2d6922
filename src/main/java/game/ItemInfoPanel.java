/*
 * Item tooltip that shows an animated icon from IconBank and a block of price, experience and
 * expiry lines. loadFrames must run before buildTooltip or draw, since both depend on frames and
 * the icon size it sets. buildTooltip works out the box size from its lines, and draw steps the
 * icon through frameOrder once every 8 calls.
 */
package game;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public final class ItemInfoPanel extends TooltipBase
{

    public ItemInfoPanel(int id)
    {
        tickCounter = 0;
        this.id = id;
    }

    public final void loadFrames()
    {
        // id is 1-based: id 1 takes itemSprites[0].
        frames = IconBank.instance.itemSprites[id - 1];
        iconHeight = frames.frameHeight;
        iconWidth = frames.frameWidth;
    }

    public final void buildTooltip()
    {
        // Drops any earlier line list so repeated builds do not pile up lines.
        if(lines != null)
        {
            lines.removeAllElements();
            lines = null;
        }
        lines = new Vector();
        String s = "";
        // A zero price leaves an empty line, so the list always holds five lines.
        if(prices[0] > 0)
            s = "Gold " + prices[0];
        lines.addElement(s);
        s = "";
        if(prices[1] > 0)
            s = " Xu " + prices[1];
        lines.addElement(s);
        lines.addElement("Tặng " + giftExp + " " + "Kinh nghiệm");
        lines.addElement("khi mua bằng Xu");
        lines.addElement("Ngày sử dụng " + expireDays);
        // Starts below any real width so the first line always sets the maximum.
        int maxWidth = -999;
        int count = lines.size();
        int height = 0;
        for(int index = 0; index < count; index++)
        {
            String line = (String)lines.elementAt(index);
            // the two price lines are drawn next to the item icon
            if(index == 0 || index == 1)
            {
                int width = TextRenderer.normalFont.stringWidth(line) + iconWidth;
                if(width > maxWidth)
                    maxWidth = width;
            }
            else
            {
                int width = TextRenderer.normalFont.stringWidth(line);
                if(width > maxWidth)
                    maxWidth = width;
            }
            // Each line takes a fixed 18 pixels of height.
            height += 18;
        }

        // A tall icon adds its excess over 18: a 40-pixel icon adds 22, giving 5 * 18 + 22 = 112.
        if(iconHeight > 30)
        {
            int extra = iconHeight - 18;
            height += extra;
        }
        // 20 pixels of horizontal padding around the widest line.
        width = maxWidth + 20;
        this.height = height;
    }

    public final void draw(Graphics g, int x, int y, boolean isRight)
    {
        // frameIndex cycles 0 to 3, which frameOrder maps to frames 0, 1, 2, 1, so the icon swings
        // back and forth.
        frames.drawFrame(frameOrder[frameIndex], x, y, 0, g);
        tickCounter++;
        // tickCounter passes 7 on the eighth call, so the frame changes once every 8 draws.
        if(tickCounter > 7)
        {
            frameIndex++;
            frameIndex %= 4;
            tickCounter = 0;
        }
    }

    public static void cinitclone()
    {
        frameOrder = (new int[] {
            0, 1, 2, 1
        });
    }

    public short price;
    public byte expireDays;
    public short level;
    public byte kind;
    private SpriteAnimation frames;
    public static int frameOrder[];
    private int frameIndex;
    private int tickCounter = 0;

    /**
     * Registers index 0 with Static so clears(0) and cinitclones(0) reach this class, then sets
     * frameOrder.
     */
    static
    {
        Static.regClass(0);
        cinitclone();
    }
}
