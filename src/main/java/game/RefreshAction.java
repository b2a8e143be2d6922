/*
 * Command that refreshes the screen ListPanel.getScreen returns for the panel it was built with.
 */
package game;

public final class RefreshAction implements Command
{

    RefreshAction(ListPanel panel)
    {
        this.panel = panel;
    }

    public final void execute()
    {
        ListPanel.getScreen(panel).refresh();
    }

    private final ListPanel panel;
}
