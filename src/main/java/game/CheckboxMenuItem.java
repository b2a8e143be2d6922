/*
 * A menu entry whose drawLabel paints its Checkbox 5 pixels higher instead of the text. The text
 * and command still come from MenuItem, and the FeedController argument is not kept.
 */
package game;

import javax.microedition.lcdui.Graphics;

public final class CheckboxMenuItem extends MenuItem {
	private final Checkbox checkbox;

	CheckboxMenuItem(FeedController feedController, String text,
			Command handler, Checkbox checkbox) {
		super(text, handler);
		this.checkbox = checkbox;
	}

	public void drawLabel(Graphics g, int x, int y) {
		checkbox.draw(g, x, y - 5, true);
	}
}
