/*
 * Writes "Nam" into the gender field (3) of the form the gender menu was opened on.
 */
package app.screen;

public final class MaleChoiceAction implements Action {

    private final GenderChoiceAction owner;

    MaleChoiceAction(GenderChoiceAction owner) {
        this.owner = owner;
    }

    public final void onSelect() {
        AccountScreen.getFields(GenderChoiceAction.getOwner(owner))[3].setString("Nam");
    }
}
