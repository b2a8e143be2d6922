/*
 * Opens a seven-entry popup menu of player options: message, info, invite, add friend, find table,
 * kick and leave table. Every entry's action is built around this object and reaches the Players
 * screen through the static getOwner accessor.
 */
package app.screen;

import java.util.Vector;

import app.screen.main.GameCanvas;

public final class FriendMenuAction implements Action {

    private final Players owner;

    FriendMenuAction(Players owner) {
        this.owner = owner;
    }

    public final void onSelect() {
        Vector options = new Vector();
        options.addElement(new MenuItem("Tin nhắn", new PlayerMessageAction(this)));
        options.addElement(new MenuItem("Thông tin", new CloseDialogCommand(this)));
        options.addElement(new MenuItem("Mời", new JoinTableCommand(this)));
        options.addElement(new MenuItem("Kết bạn", new AddFriendAction(this)));
        options.addElement(new MenuItem("Tìm bàn chơi", new ShareCommand(this)));
        options.addElement(new MenuItem("Đuổi", new ShowPlayersCommand(this)));
        options.addElement(new MenuItem("Rời bàn", new LeaveTableAction(this)));
        GameCanvas.popupMenu.show(options, 0);
    }

    static Players getOwner(FriendMenuAction action) {
        return action.owner;
    }
}
