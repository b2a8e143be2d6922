/*
 * Action that sends a friend invite for a user id and then shows a notice naming that user; the
 * PlayerScreen argument is not stored.
 */
package app.screen;

import app.screen.main.GameCanvas;

public final class FriendInviteAction implements Action {
    FriendInviteAction(PlayerScreen screen, int userId, String name) {
        this.userId = userId;
        this.name = name;
    }

    private final int userId;
    private final String name;

    @Override
    public final void onSelect() {
        Client.getInstance().sendFriendInvite(this.userId);
        GameCanvas.showMessage(new StringBuffer().append("Đã gửi lời mời kết bạn đến ").append(this.name).toString());
    }
}
