/*
 * Asks the shared client to switch to screen 2; the constructor ignores its argument.
 */
package app.screen;

public final class ReturnToLobbyCommand implements Action
{
    ReturnToLobbyCommand(UiContext ui) { }

    @Override
    public final void onSelect()
    {
        Client.getInstance().requestScreen(2);
    }
}
