/*
 * Reloads the shop this action was built for.
 */
package app.screen;

public final class ReloadAction implements Action {

    private final Shop owner;

    ReloadAction(Shop top) {
        this.owner = top;
    }

    public final void onSelect() {
        this.owner.reload();
    }
}
