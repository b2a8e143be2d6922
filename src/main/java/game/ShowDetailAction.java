/*
 * Builds a menu for the detail view's item through MainMenuOpener.createMenu and shows it with
 * Room.show.
 */
package game;

public final class ShowDetailAction implements Command
{

    public final void execute()
    {
        Room.show(MainMenuOpener.createMenu(DetailItemView.getItem(view)));
    }

    ShowDetailAction(DetailItemView view)
    {
        this.view = view;
    }

    private final DetailItemView view;
}
