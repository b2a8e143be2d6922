/*
 * Builds the seven-entry popup menu for a player in a Room: messaging, info, invite, friend
 * request, table search, kick and leaving. Each command receives this opener and reaches the Room
 * through getTable. Entries appear in the order they are added.
 */
package game;

import java.util.Vector;

import game.main.Alert;

public final class MainMenuOpener implements Command {
	private final Room owner;

	MainMenuOpener(Room owner) {
		this.owner = owner;
	}

	public void execute() {
		Vector vector = new Vector();

		vector.addElement(new MenuItem("Tin nhắn", new OpenMessageAction(this)));
		vector.addElement(new MenuItem("Thông tin", new ShowInfoAction(this)));
		vector.addElement(new MenuItem("Mời", new InviteMenuAction(this)));
		vector.addElement(new MenuItem("Kết bạn", new AddFriendAction(this)));
		vector.addElement(new MenuItem("Tìm bàn chơi", new FindTableAction(this)));
		vector.addElement(new MenuItem("Đuổi", new KickAction(this)));
		vector.addElement(new MenuItem("Rời bàn", new LeaveTableAction(this)));

		Alert.popupMenu.show(vector, 0);
	}

	static Room getTable(MainMenuOpener opener) {
		return opener.owner;
	}
}
