/*
 * Action that closes the given lobby by calling its onExit.
 */
package app.screen;

public final class RefreshAction2 implements Action {
    private final LobbyScreen owner;

    RefreshAction2(LobbyScreen lobby) {
        this.owner = lobby;
    }

    @Override
    public final void onSelect() {
        this.owner.onExit();
    }
}
