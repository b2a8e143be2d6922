/*
 * Writes "Nữ" into the gender field (3) of the form the gender menu was opened on.
 */
package app.screen;

public final class FemaleChoiceAction implements Action {

    private final GenderChoiceAction owner;

    FemaleChoiceAction(GenderChoiceAction owner) {
        this.owner = owner;
    }

    public final void onSelect() {
        AccountScreen.getFields(GenderChoiceAction.getOwner(owner))[3].setString("Nữ");
    }
}
