/*
 * Confirmed: sends the edited profile (answered by SAVED, and ME when it was saved).
 */
package game;

import game.main.Alert;

/**
 * Holds the profile values captured when the confirmation was built; only the avatar is read
 * later, at confirm time.
 */
public final class SaveProfileConfirmAction implements Command {
    private final SaveProfileAction owner;
    private final String name;
    private final String status;
    private final String mobile;
    private final int gender;
    private final int agreement;

    SaveProfileConfirmAction(SaveProfileAction owner, String name, String status, String mobile, int gender, int agreement) {
        this.owner = owner;
        this.name = name;
        this.status = status;
        this.mobile = mobile;
        this.gender = gender;
        this.agreement = agreement;
    }

    public void execute() {
        // The avatar comes from the owner's Settings as it stands now, while name, status, mobile,
        // gender and agreement are the captured values.
        Settings settings = SaveProfileAction.getSettings(owner);
        // The confirmation closes before the waiting box opens; the ME answer (type 40 in Session)
        // later closes that waiting box.
        Alert.closeDialog();
        Alert.showWaiting("www.portal.example");
        Messenger.getInstance().saveProfile(name, status, mobile, gender, agreement, settings.avatar);
    }
}
