/*
 * Command that refreshes the shop screen it was built with.
 */
package game;

public final class RefreshListAction implements Command
{

    RefreshListAction(ShopScreen screen)
    {
        this.screen = screen;
    }

    public final void execute()
    {
        screen.refresh();
    }

    private final ShopScreen screen;
}
