/*
 * Reloads the shop this action was built for.
 */
package app.screen;

public final class ReloadAction implements Action {

    private final Shop owner;

    ReloadAction(Shop shop) {
        this.owner = shop;
    }

    public final void onSelect() {
        this.owner.reload();
    }
}
