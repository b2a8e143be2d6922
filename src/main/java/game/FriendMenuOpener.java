/*
 * Builds a five-entry popup for a player in a Room: messaging, info, friend request, table search
 * and leaving, without the invite and kick entries. Each command reaches the Room through
 * getOwner.
 */
package game;

import java.util.Vector;

import game.main.Alert;

public final class FriendMenuOpener implements Command {
	private final Room owner;

	FriendMenuOpener(Room owner) {
		this.owner = owner;
	}

	public void execute() {
		Vector vector = new Vector();
		vector.addElement(new MenuItem("Tin nhắn", new FriendMessageAction(this)));
		vector.addElement(new MenuItem("Thông tin", new FriendInfoAction(this)));
		vector.addElement(new MenuItem("Kết bạn", new FriendAddAction(this)));
		vector.addElement(new MenuItem("Tìm bàn chơi", new FriendFindTableAction(this)));
		vector.addElement(new MenuItem("Rời bàn", new FriendLeaveTableAction(this)));

		Alert.popupMenu.show(vector, 0);
	}

	static Room getOwner(FriendMenuOpener opener) {
		return opener.owner;
	}
}
