/*
 * Dismisses the shared ListPanel through clear; the Players argument is not kept.
 */
package app.screen;

public final class CloseListAction implements Action {

    CloseListAction(Players owner) {
    }

    public final void onSelect() {
        ListPanel.getInstance().clear();
    }
}
