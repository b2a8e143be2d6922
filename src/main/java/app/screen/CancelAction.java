/*
 * Leaves edit mode on the owning profile form and resets the form.
 */
package app.screen;

public final class CancelAction implements Action {

    private final ProfileForm owner;

    CancelAction(ProfileForm top) {
        this.owner = top;
    }

    public final void onSelect() {
        this.owner.editing = false;
        this.owner.reset();
    }
}
