/*
 * Shop entry that builds the text lines of its info box and sizes the box from them. buildInfo
 * lists the gold and coin prices, a bonus-experience note and the days of use, then takes the
 * widest line and adds 18 pixels of height per line.
 */
package app.screen;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public final class ItemInfoItem extends ListItem {
    public byte level;

    public int expiryDays;

    public final void buildInfo() {
        if (this.lines != null) {
            this.lines.removeAllElements();
            this.lines = null;
        }

        this.lines = new Vector<String>();
        String line = "";

        if (this.prices[0] > 0) {
            line = "Gold " + this.prices[0];
        }
        this.lines.addElement(line);

        line = "";
        if (this.prices[1] > 0) {
            line = " Xu " + this.prices[1];
        }
        this.lines.addElement(line);
        this.lines.addElement("Tặng " + this.bonusExp + " " + "Kinh nghiệm");
        this.lines.addElement("khi mua bằng Xu");
        this.lines.addElement("Ngày sử dụng " + this.expiryDays);

        // Starts at -999 so the first measured width always replaces it.
        int maxWidth = -999;

        int lineCount = this.lines.size();
        int totalHeight = 0;

        for (int lineIndex = 0; lineIndex < lineCount; lineIndex++) {
            String text = (String)this.lines.elementAt(lineIndex);
                 int lineWidth;

                 // the two price lines leave room for a currency icon
                 if (lineIndex == 0 || lineIndex == 1){
                     lineWidth = Text.font.stringWidth(text) + this.currencyIconWidth;
                 } else {
                     lineWidth = Text.font.stringWidth(text);
                 }

                 if (lineWidth > maxWidth) {
                     maxWidth = lineWidth;
                 }

                 // The five lines always give 5 × 18 = 90 pixels.
                 totalHeight += 18;

        }

        // An image taller than 30 adds its height beyond 18: an image 40 tall makes 90 + 22 = 112.
        if (this.imageHeight > 30 ) {
            totalHeight += this.imageHeight - 0x12;
        }

        // Adds 20 pixels of horizontal padding to the widest line.
        this.tooltipWidth = maxWidth + 20;
        this.tooltipHeight = totalHeight;
    }

    public final void draw(Graphics g, int xOff, int yOff, boolean mirrored) {
        Sprites.instance.drawItemIcon(g, this.type - 1, xOff, yOff, 0);
    }
}
