/*
 * Menu item whose drawLabel paints frame 6 of the shared icon bank, drawn 10 pixels above y.
 */
package game;

import javax.microedition.lcdui.Graphics;

public final class TableMenuItem extends MenuItem {

	TableMenuItem(RoomMenu room, String label, Command action) {
		super(label, action);
	}

	public final void drawLabel(Graphics g, int x, int y) {
		IconBank.instance.drawFrame(g, 6, x, y - 10, 0);
	}
}
