/*
 * "Tin nhắn" of the seat menu: opens the composer for a chat line to the whole table.
 */
package app.screen;

public final class SeatMessageAction implements Action {

    SeatMessageAction(SocialMenuAction menu) {
    }

    public final void onSelect() {
        MessageScreen.compose(null);
    }
}
