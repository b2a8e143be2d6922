/*
 * Invites the player selected in the item list to the owning Room's table, then confirms with that
 * player's name. getSelectedItem is read twice, so the selection must not change between the two
 * reads.
 */
package game;

import game.main.Alert;

public final class InviteAction implements Command {
	private final Room owner;

	InviteAction(Room owner) {
		this.owner = owner;
	}

	public void execute() {
		Messenger.getInstance().sendInvite(owner.roomId, owner.tableId, ItemListScreen.getInstance().getSelectedItem().id);
		Alert.showMessage(new StringBuffer().append("Đã gửi lời mời tham gia bàn chơi tới ")
				.append(ItemListScreen.getInstance().getSelectedItem().name).toString());
	}
}
