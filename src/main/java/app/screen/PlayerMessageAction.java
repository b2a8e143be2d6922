/*
 * "Tin nhắn" of the table menu: opens the composer for a chat line to the whole table.
 */
package app.screen;

public final class PlayerMessageAction implements Action {

    PlayerMessageAction(FriendMenuAction menu) {
    }

    public final void onSelect() {
        MessageScreen.compose(null);
    }
}
