/*
 * Shows again, through Room.show, the table of the detail view's opener (MainMenuOpener.getTable).
 */
package game;

public final class ShowDetailAction implements Command
{

    public final void execute()
    {
        Room.show(MainMenuOpener.getTable(DetailItemView.getOpener(view)));
    }

    ShowDetailAction(DetailItemView view)
    {
        this.view = view;
    }

    private final DetailItemView view;
}
