/*
 * Invites the player selected in the item list to the owning Room's table, then confirms with that
 * player's name. Without a selection it does nothing; getSelectedItem is read twice, so the
 * selection must not change between the reads.
 */
package game;

import game.main.Alert;

public final class InviteAction implements Command {
	private final Room owner;

	InviteAction(Room owner) {
		this.owner = owner;
	}

	public void execute() {
		if (ItemListScreen.getInstance().getSelectedItem() == null) {
			return;
		}
		Messenger.getInstance().sendInvite(owner.roomId, owner.tableId, ItemListScreen.getInstance().getSelectedItem().id);
		Alert.showMessage(new StringBuffer().append("Đã gửi lời mời tham gia bàn chơi tới ")
				.append(ItemListScreen.getInstance().getSelectedItem().name).toString());
	}
}
