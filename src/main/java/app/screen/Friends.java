/*
 * Friends entry point. As an Action it asks the server for the friend list (MenuScreen shows
 * it). addFriend shows a player's card: a friend's card is only shown, anyone else's asks
 * whether to send a friend invite.
 */
package app.screen;

import app.screen.main.GameCanvas;

public final class Friends implements Action {

    public static Friends instance;

    static {
        Static.regClass(21);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static Friends getInstance() {
        if (instance == null) {
            instance = new Friends();
        }
        return instance;
    }

    public final void onSelect() {
        GameCanvas.showWaiting("www.studio.example");
        Client.getInstance().requestFriends();
    }

    public final void addFriend(PlayerInfo p) {
        String card = p.name + " - Lv " + p.level + (p.online ? " (online)" : "") + ". " + p.status;
        if (Roster.getInstance().has(p.id) || p.id == app.screen.main.FishMidlet.m_myPlayerInfo.id) {
            GameCanvas.showMessage(card);
        } else {
            GameCanvas.showConfirm(card + ". Kết bạn?", new FriendInviteAction(null, p.id, p.name));
        }
    }
}
