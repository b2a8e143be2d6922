/*
 * Removes the selected friend in three places: it tells the server through GameClient, takes the
 * entry off the shared list panel, and takes it out of the roster's friends.
 */
package app.screen;

import app.screen.main.GameCanvas;

public final class RemoveFriendAction implements Action {

    RemoveFriendAction(MenuScreen menuScreen) {
    }

    public final void onSelect() {
       
        // With an empty list there is nothing to select, so the action shows a no-friends message
        // instead.
        if (ListPanel.getInstance().getItemCount() > 0) {
            PlayerInfo friend = (PlayerInfo) ListPanel.getInstance().getSelectedItem();
            GameClient.getInstance().removeFriend(friend.userId);
                        
            ListPanel.getInstance().removeItem(friend);
            Roster.getInstance().friends.removeElement(friend);
        } else {
            GameCanvas.showMessage("Không có bạn bè");
        }
    }
}
