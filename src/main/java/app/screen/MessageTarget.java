/*
 * One player a message goes to, or one received message (sender and text). Selecting it opens
 * the composer addressed to that player.
 */
package app.screen;

public final class MessageTarget extends FishData implements Action {

    public String text = "";

    public MessageTarget() {
    }

    MessageTarget(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public final void onSelect() {
        MessageScreen.compose(this);
    }
}
