/*
 * Action that leaves an InfoScreen by calling its onExit.
 */
package app.screen;

public final class BackAction implements Action {
    private final InfoScreen owner;
    BackAction(InfoScreen screen) {
        this.owner = screen;
    }

    @Override
    public final void onSelect() {
        this.owner.onExit();
    }
}
