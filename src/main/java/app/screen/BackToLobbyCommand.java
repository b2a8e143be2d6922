/*
 * Asks the shared client to switch to screen 1; the constructor ignores its argument.
 */
package app.screen;

public final class BackToLobbyCommand implements Action
{
    BackToLobbyCommand(UiContext ui) { }

    @Override
    public final void onSelect()
    {
        Client.getInstance().requestScreen(1);
    }
}
