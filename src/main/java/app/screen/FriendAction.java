/*
 * Clears the shared list panel, then adds its selected player as a friend; a null selection adds
 * nothing.
 */
package app.screen;

public final class FriendAction implements Action {

    FriendAction(MenuScreen menuScreen) {
    }

    public final void onSelect() {
        ListPanel.getInstance().clear();

        PlayerInfo playerInfo;
        if ((playerInfo = (PlayerInfo) ListPanel.getInstance().getSelectedItem()) != null) {
            Friends.getInstance().addFriend(playerInfo);
        }

    }
}
