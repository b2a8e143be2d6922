/*
 * Reloads whatever target the owning Refresher hands back when the action is selected.
 */
package app.screen;

public final class RefreshAction implements Action {

    private final Refresher owner;

    RefreshAction(Refresher refresher) {
        this.owner = refresher;
    }

    public final void onSelect() {
        Refresher.getTarget(this.owner).reload();
    }
}
