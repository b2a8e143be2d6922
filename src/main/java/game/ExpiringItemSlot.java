/*
 * A timed inventory item placed on a grid of cells along the bottom of the screen, with an
 * animated icon and a tooltip showing the remaining days. cinitclone fixes the grid at 10 columns
 * by 3 rows in a 90-pixel band and builds the shared tooltip sprite. It must run before any
 * constructor, because both constructors divide by columns and rows. updatePosition must come
 * before updateCenter and draw, and advanceFrame steps the animation that draw shows.
 */
package game;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import game.main.Alert;

public final class ExpiringItemSlot extends Sprite {
	public static int[] frames;
	public SpriteAnimation sprite;
	public byte stage;
	private int frameTimer;
	public int index;
	private int totalDays;
	private int daysLeft;
	public int slotIndex;
	public int slotPosition;
	public ItemTooltip tooltip;
	public static SpriteAnimation tooltipImage;
	public static byte cellHeight;
	private int frameIndex;
	public Triple position;
	public static byte columns;
	public static byte rows;
	public int centerX;
	public int centerY;

	static {
		Static.regClass(14);
		cinitclone();
	}

	/**
	 * slotPosition fills left to right, then upward: with 10 columns, position 13 sits in column 3
	 * and row 1, one slotHeight (90 / 3 = 30) above the bottom row; third keeps the row number.
	 */
	public void updatePosition() {
		position.second = Alert.screenHeight
				- (slotPosition / columns) * slotHeight - sprite.frameHeight - Alert.bottomMargin;
		position.first = slotWidth * (slotPosition % columns);
		position.third = slotPosition / columns;
	}

	public void updateCenter() {
		centerX = position.first + sprite.frameWidth / 2;
		centerY = position.second + sprite.frameHeight / 2;
	}

	public ExpiringItemSlot() {
		frameIndex = 0;
		frameTimer = 0;
		slotWidth = Alert.gameWidth / columns;
		// Both cell sizes come from integer division, so any remainder of gameWidth / 10 is left
		// unused at the right edge.
		slotHeight = cellHeight / rows;
		kind = 3;
		position = new Triple();
	}

	public ExpiringItemSlot(ItemTooltip tooltip, int index) {
		frameIndex = 0;
		frameTimer = 0;
		// Tooltip ids start at 1 while the icon bank is indexed from 0.
		id = tooltip.id - 1;
		sprite = IconBank.instance.sprites[id];
		this.index = index;
		totalDays = tooltip.daysValid;
		slotWidth = Alert.gameWidth / columns;
		slotHeight = cellHeight / rows;
		kind = 3;
		slotPosition = 0;
		position = new Triple();
		stage = tooltip.rarity;
	}

	public void setDaysLeft(int daysLeft) {
		// Stores totalDays minus the argument: 30 valid days and an argument of 10 leave 20, the
		// number drawTooltip prints.
		this.daysLeft = totalDays - daysLeft;
	}

	public void drawAt(Graphics g, int x, int y, boolean canUse) {
		IconBank.instance.drawIcon(g, id, x, y, 0);
	}

	/**
	 * Only stages above 1 animate; every 51st call moves frameIndex through 0..3, which the frames
	 * table maps to the back-and-forth sequence 0, 1, 2, 1.
	 */
	public void advanceFrame() {
		if (stage > 1) {
			frameTimer++;
			if (frameTimer > 50) {
				frameIndex++;
				frameIndex %= 4;
				frameTimer = 0;
			}
		}
	}

	/**
	 * Lines are rebuilt on every call: the name, an expiry label and the day count. Box width is
	 * the widest line plus 20 and height is 18 per line, so 54 for three lines.
	 */
	public final void drawTooltip(Graphics g, int frame) {
		int y = Alert.screenHeight - (slotPosition / columns) * slotHeight
				- sprite.frameHeight - Alert.bottomMargin - tooltipImage.frameHeight;
		int x = slotWidth * (slotPosition % columns)
				+ tooltipImage.frameWidth / 2;
		if (tooltip == null) {
			tooltip = GameData.getInstance().getItemInfo(id + 1);
		}
		if (tooltip.lines != null) {
			tooltip.lines.removeAllElements();
			tooltip.lines = null;
		}
		tooltip.lines = new Vector();
		tooltip.lines.addElement(tooltip.name);
		tooltip.lines.addElement("Hết hạn sau ");
		tooltip.lines.addElement(new StringBuffer().append(" ").append(daysLeft)
				.append(" ").append("ngày").toString());
		int width = -999;
		int totalHeight = 0;
		int lineCount = tooltip.lines.size();

		for (int i = 0; i < lineCount; i++) {
			String line = (String) tooltip.lines.elementAt(i);
			int textWidth;
			if ((textWidth = TextRenderer.normalFont.stringWidth(line)) > width) {
				width = textWidth;
			}
			totalHeight += 18;
		}

		tooltip.width = width + 20;
		tooltip.height = totalHeight;
		tooltipImage.drawFrame(frame, x, y, 0, g);
		// The box is raised 60 pixels above the tooltip sprite, then moved up by height minus
		// panelHeight when its bottom would pass the line above the panel.
		y -= 60;
		if (y + tooltip.height > Alert.screenHeight - Alert.bottomMargin - FeedController.panelHeight) {
			y -= tooltip.height - FeedController.panelHeight;
		}
		// Flips the box to the left of x when it would run more than 10 pixels past the visible
		// area, but not further left than the scroll position minus the sprite width.
		if (x + tooltip.width > FeedController.scrollX + Alert.screenWidth + 10) {
			x -= tooltip.width;
			if (x < FeedController.scrollX - tooltipImage.frameWidth) {
				x = FeedController.scrollX - tooltipImage.frameWidth;
			}
		}
		tooltip.drawBox(g, x, y);
	}

	public final void draw(Graphics g) {
		sprite.drawFrame(frames[frameIndex], position.first, position.second, 0, g);
	}

	/**
	 * After this, draw and tooltip placement dereference sprite, so the slot cannot be drawn until
	 * a new sprite is assigned.
	 */
	public final void clearRefs() {
		tooltip = null;
		sprite = null;
		name = null;
	}

	public static void cinitclone() {
		columns = 10;
		rows = 3;
		cellHeight = 90;
		frames = new int[] { 0, 1, 2, 1 };
		// The tooltip sheet holds two frames stacked vertically, each the full width and half the
		// height.
		tooltipImage = new SpriteAnimation(IconBank.instance.tooltipSheet,
				IconBank.instance.tooltipSheet.getWidth(), IconBank.instance.tooltipSheet.getHeight() / 2);
	}
}
