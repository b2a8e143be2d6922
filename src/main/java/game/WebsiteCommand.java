/*
 * Calls Alert.openUrl with a fixed site address, then takes the room (ItemInfo) at the owner's index focusedRow
 * and passes its id as a byte to Messenger.
 */
package game;

import game.main.Alert;

public final class WebsiteCommand implements Command {
	private final MenuOwner owner;
	
	WebsiteCommand(MenuOwner owner) {
		this.owner = owner;
	}
	
	public final void execute() {
		Alert.openUrl("www.portal.example");
        ItemInfo room = (ItemInfo)MenuOwner.getRooms(owner).elementAt(owner.focusedRow);
        Messenger.getInstance().requestGame((byte) room.id);
	}
}
