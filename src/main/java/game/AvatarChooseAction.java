/*
 * Asks for confirmation before the avatar store opens; the OpenAvatarStoreAction receives this
 * command and reaches the settings through getSettings.
 */
package game;

import game.main.Alert;

public final class AvatarChooseAction implements Command
{

    AvatarChooseAction(Settings settings)
    {
        this.settings = settings;
    }

    public final void execute()
    {
        Alert.showConfirm("Bạn sẽ vào kho avatar và chọn avatar để thay?", new OpenAvatarStoreAction(this));
    }

    static Settings getSettings(AvatarChooseAction action)
    {
        return action.settings;
    }

    private final Settings settings;
}
