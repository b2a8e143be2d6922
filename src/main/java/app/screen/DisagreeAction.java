/*
 * Writes "Không Đồng ý" into the agreement field (4) of the profile form.
 */
package app.screen;

public final class DisagreeAction implements Action {

    private final ConfirmDialogAction owner;

    DisagreeAction(ConfirmDialogAction owner) {
        this.owner = owner;
    }

    public final void onSelect() {
        ProfileForm.getFields(ConfirmDialogAction.getOwner(owner))[4].setString("Không Đồng ý");
    }
}
