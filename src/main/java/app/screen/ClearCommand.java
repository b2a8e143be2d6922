/*
 * Runs Lobby.clear() when executed, whatever GameState it was built with.
 */
package app.screen;

public final class ClearCommand implements Action
{
    private final GameState state;

    ClearCommand(GameState state)
    {
        this.state = state;
    }

    @Override
    public final void onSelect()
    {
        Lobby.clear();
    }
}
