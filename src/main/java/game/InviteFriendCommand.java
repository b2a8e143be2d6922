/*
 * Sends the stored friend id through Messenger.addFriend and shows a notice naming that friend; only the
 * id and the name are kept from construction.
 */
package game;

import game.main.Alert;

public final class InviteFriendCommand implements Command {
    private final int friendId;
    private final String friendName;
    
    InviteFriendCommand(ShowPlayerListAction action, int friendId, String friendName) {
        this.friendId = friendId;
        this.friendName = friendName;
    }
    
    public final void execute() {
        Messenger.getInstance().addFriend(friendId);
        Alert.showMessage(new StringBuffer().append("Đã gửi lời mời kết bạn đến ").append(friendName).toString());
    }

}
