/*
 * Opens a five-entry popup menu of seat options: message, info, add friend, find table and leave
 * table. Each entry's action is built around this object and reaches the Players screen through
 * the static getOwner accessor.
 */
package app.screen;

import java.util.Vector;

import app.screen.main.GameCanvas;

public final class SocialMenuAction implements Action {

    private final Players owner;

    SocialMenuAction(Players owner) {
        this.owner = owner;
    }

    public final void onSelect() {
        Vector options = new Vector();
        options.addElement(new MenuItem("Tin nhắn", new SeatMessageAction(this)));
        options.addElement(new MenuItem("Thông tin", new SeatInfoAction(this)));
        options.addElement(new MenuItem("Kết bạn", new SeatAddFriendAction(this)));
        options.addElement(new MenuItem("Tìm bàn chơi", new SeatFindTableAction(this)));
        options.addElement(new MenuItem("Rời bàn", new SeatLeaveAction(this)));
        GameCanvas.popupMenu.show(options, 0);
    }

    static Players getOwner(SocialMenuAction action) {
        return action.owner;
    }
}
