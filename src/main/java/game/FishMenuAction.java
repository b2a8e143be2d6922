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
		Vector m = new Vector();
        m.addElement(new MenuItem("Tìm cá thất lạc", new FindLostFish(this)));
        m.addElement(new MenuItem("Vỏ sò bí mật",new SecretShell(this)));
        Alert.popupMenu.show(m, 0);
	}
}
