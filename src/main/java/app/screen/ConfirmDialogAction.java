/*
 * Opens a two-choice menu of "Đồng ý" and "Không Đồng ý". These labels are the texts
 * SaveProfileAction later reads from profile field 4, where the second one maps to disagree = 1.
 */
package app.screen;

import java.util.Vector;

import app.screen.main.GameCanvas;

public final class ConfirmDialogAction implements Action {

    private final ProfileForm owner;

    ConfirmDialogAction(ProfileForm top) {
        this.owner = top;
    }

    public final void onSelect() {
        Vector menuOption = new Vector();
        menuOption.addElement(new MenuItem("Đồng ý", new AgreeAction(this)));
        menuOption.addElement(new MenuItem("Không Đồng ý", new DisagreeAction(this)));

        GameCanvas.popupMenu.show(menuOption, 1);
    }

    static ProfileForm getOwner(ConfirmDialogAction confirmDialogAction) {
        return confirmDialogAction.owner;
    }
}
