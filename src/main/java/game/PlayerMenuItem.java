/*
 * Menu item whose drawLabel paints frame 7 of the shared icon bank, drawn 10 pixels above y.
 */
package game;

import javax.microedition.lcdui.Graphics;

public final class PlayerMenuItem extends MenuItem {

	PlayerMenuItem(RoomMenu room, String label, Command action) {
		super(label, action);
	}

	public final void drawLabel(Graphics g, int x, int y) {
		IconBank.instance.drawFrame(g, 7, x, y - 10, 0);
	}
}
