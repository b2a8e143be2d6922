/*
 * Confirmed: opens the store of owned avatars for the profile screen.
 */
package game;

import game.main.Alert;

public final class OpenAvatarStoreAction implements Command {
    private final AvatarChooseAction owner;

    OpenAvatarStoreAction(AvatarChooseAction owner) {
        this.owner = owner;
    }

    public void execute() {
        Alert.closeDialog();
        AvatarChooseAction.getSettings(owner).openAvatars();
    }
}
