/*
 * Closes the owning AccountScreen, then requests a garbage collection through System.gc.
 */
package app.screen;

public final class GarbageCollectAction implements Action {

    private final AccountScreen owner;

    GarbageCollectAction(AccountScreen owner) {
        this.owner = owner;
    }

    public final void onSelect() {
        owner.close();
        System.gc();
    }
}
