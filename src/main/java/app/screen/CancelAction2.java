/*
 * Selecting it calls onExit on the owning FishListScreen.
 */
package app.screen;

public final class CancelAction2 implements Action {

    private final FishListScreen owner;

    CancelAction2(FishListScreen owner) {
        this.owner = owner;
    }

    public final void onSelect() {
        owner.onExit();
    }
}
