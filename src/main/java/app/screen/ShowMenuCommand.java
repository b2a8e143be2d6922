/*
 * Opens a two-entry popup whose entries run an InviteCommand and a SecretCommand, each built with
 * this command; the screen argument is ignored.
 */
package app.screen;

import java.util.Vector;

import app.screen.main.GameCanvas;

public final class ShowMenuCommand implements Action
{
    ShowMenuCommand(MainMenuScreen screen) { }

    @Override
    public final void onSelect()
    {
        Vector items = new Vector();
        items.addElement(new MenuItem("Tìm cá thất lạc", new InviteCommand(this)));
        items.addElement(new MenuItem("Vỏ sò bí mật", new SecretCommand(this)));
        GameCanvas.popupMenu.show(items, 0);
    }
}
