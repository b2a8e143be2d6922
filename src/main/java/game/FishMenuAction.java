/*
 * Opens a popup with two entries, one running FindLostFish and one SecretShell, with the first
 * entry selected.
 */
package game;

import game.main.Alert;

import java.util.Vector;

public final class FishMenuAction implements Command {
	 FishMenuAction(MainMenuCommand menu) {
	      
	   }


	public final void execute(){
		Vector items = new Vector();
        items.addElement(new MenuItem("Tìm cá thất lạc", new FindLostFish(this)));
        items.addElement(new MenuItem("Vỏ sò bí mật",new SecretShell(this)));
        Alert.popupMenu.show(items, 0);
	}
}
