/*
 * A menu item whose label is sprite frame 0, drawn ten pixels above the given y; the GameScreen
 * argument is ignored.
 */
package game;

import javax.microedition.lcdui.Graphics;

public final class MainMenuButton extends MenuItem {
	MainMenuButton(GameScreen screen, String label, Command action) {
		super(label, action);
	}

	@Override
	public final void drawLabel(Graphics g, int x, int y) {
		IconBank.instance.drawFrame(g, 0, x, y - 10, 0);
	}
}
