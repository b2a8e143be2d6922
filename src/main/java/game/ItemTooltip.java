/*
 * Tooltip for a shop item that rebuilds its text lines from prices, gift experience and days of
 * use, then sizes itself to fit them; drawItem paints the item's icon from IconBank.
 */
package game;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public final class ItemTooltip extends TooltipBase {
	public byte rarity;
	public int daysValid;
	
	public final void buildLines() {
		if(lines != null) {
			lines.removeAllElements();
			lines = null;
		}
        lines = new Vector();
		String line0 = "";
		if(prices[0] > 0) {
			line0 = new StringBuffer().append("Gold ").append(prices[0]).toString();
		}
		lines.addElement(line0);
		String line1 = "";
		if(prices[1] > 0) {
			line1 = new StringBuffer().append(" Xu ").append(prices[1]).toString();
		}
		lines.addElement(line1);
		lines.addElement(new StringBuffer().append("Tặng ").append(giftExp).append(" ").append("Kinh nghiệm").toString());
		lines.addElement("khi mua bằng Xu");
		lines.addElement(new StringBuffer().append("Ngày sử dụng ").append(daysValid).toString());
		// Width is the widest line plus 20. Height is 18 per line, plus iconHeight-18 when
		// iconHeight exceeds 30. Example: five lines give 90, and an iconHeight of 40 raises that to
		// 112.
		int maxWidth = -999;
		int lineCount = lines.size();
		int totalHeight = 0;
		for(int i = 0; i < lineCount; i++) {
			String line;
			int width;
			// the two price lines leave room for their currency icon
			if(i == 0 || i == 1) {
				line = (String)lines.elementAt(i);
				width = TextRenderer.normalFont.stringWidth(line) + iconWidth;
			} else {
				line = (String)lines.elementAt(i);
				width = TextRenderer.normalFont.stringWidth(line);
			}
			if(width > maxWidth) {
				maxWidth = width;
			}
			totalHeight += 18;
		}
		if(iconHeight > 30) {
			totalHeight += iconHeight - 18;
		}
		width = maxWidth + 20;
		height = totalHeight;
	}

	public final void drawItem(Graphics g, int x, int y, boolean selected) {
		// itemType counts from 1, hence icon index itemType-1.
		IconBank.instance.drawIcon(g, itemType - 1, x, y, 0);
	}
}
