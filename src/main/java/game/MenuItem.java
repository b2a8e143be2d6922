/*
 * A labelled menu entry that pairs display text with the Command run when it is chosen. drawLabel
 * paints the text, and subclasses can override it to draw something else.
 */
package game;

import javax.microedition.lcdui.Graphics;

public class MenuItem {
	public String label;
	public Command action;

	public MenuItem(String text, Command handler) {
		this.label = text;
		this.action = handler;
	}

	public void drawLabel(Graphics g, int x, int y) {
		TextRenderer.drawText(g, label, x, y, 3801118, 2);
	}
}
