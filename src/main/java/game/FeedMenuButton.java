/*
 * A menu item whose label is sprite frame 2, drawn ten pixels above y; the GameScreen argument is
 * unused.
 */
package game;

import javax.microedition.lcdui.Graphics;

public final class FeedMenuButton extends MenuItem {
	FeedMenuButton(GameScreen screen, String text, Command handler) {
		super(text, handler);
	}

	@Override
	public final void drawLabel(Graphics g, int x, int y) {
		IconBank.instance.drawFrame(g, 2, x, y - 10, 0);
	}
}
