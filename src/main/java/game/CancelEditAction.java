/*
 * Leaves edit mode on the given settings screen, clearing the flag before refresh so the refreshed
 * screen sees the non-editing state.
 */
package game;

public final class CancelEditAction implements Command
{

    CancelEditAction(Settings settings)
    {
        this.settings = settings;
    }

    public final void execute()
    {
        settings.editing = false;
        settings.refresh();
    }

    private final Settings settings;
}
