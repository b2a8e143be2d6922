/*
 * Calls Alert.b with a fixed site address, then takes the room (ItemInfo) at the owner's index n
 * and passes its id as a byte to Messenger.
 */
package game;

import game.main.Alert;

public final class WebsiteCommand implements Command {
	private final MenuOwner owner;
	
	WebsiteCommand(MenuOwner menuObj) {
		this.owner = menuObj;
	}
	
	public final void execute() {
		Alert.b("www.portal.example");
        ItemInfo fish = (ItemInfo)MenuOwner.a(owner).elementAt(((MenuOwner)owner).n);
        Messenger.getInstance().requestGame((byte) fish.id);
	}
}
