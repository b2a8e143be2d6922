/*
 * Opens a two-entry popup menu of gender choices, male and female. Each choice's action is built
 * around this object and reaches the AccountScreen again through the static getOwner accessor.
 */
package app.screen;

import java.util.Vector;

import app.screen.main.GameCanvas;

public final class GenderChoiceAction implements Action {

    private final AccountScreen owner;

    GenderChoiceAction(AccountScreen owner) {
        this.owner = owner;
    }

    public final void onSelect() {
        Vector options = new Vector();
        options.addElement(new MenuItem("Nam", new MaleChoiceAction(this)));
        options.addElement(new MenuItem("Nữ", new FemaleChoiceAction(this)));
        GameCanvas.popupMenu.show(options, 1);
    }

    static AccountScreen getOwner(GenderChoiceAction action) {
        return action.owner;
    }
}
