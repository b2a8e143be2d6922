/*
 * Opens a popup with two choices, each holding this command so its action can reach the settings
 * through getSettings.
 */
package game;

import game.main.Alert;

import java.util.Vector;

public final class AgreementChoiceAction implements Command
{

    AgreementChoiceAction(Settings settings)
    {
        this.settings = settings;
    }

    public final void execute()
    {
        Vector options = new Vector();
        options.addElement(new MenuItem("Đồng ý", new AgreeAction(this)));
        options.addElement(new MenuItem("Không Đồng ý", new DisagreeAction(this)));
        // These labels are the strings SaveProfileAction compares to set agreement, so a change
        // here must match there; 1 is passed through to popupMenu.show.
        Alert.popupMenu.show(options, 1);
    }

    static Settings getSettings(AgreementChoiceAction action)
    {
        return action.settings;
    }

    private final Settings settings;
}
