package app.screen;

/** Closes a list panel and returns to the screen under it. */
public final class ClosePanelAction implements Action {
    private final ListPanel panel;

    ClosePanelAction(ListPanel panel) {
        this.panel = panel;
    }

    public final void onSelect() {
        panel.clear();
    }
}
