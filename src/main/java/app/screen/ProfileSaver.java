/*
 * Sends the confirmed profile values; the server answers with the saved player record.
 */
package app.screen;

import app.screen.main.GameCanvas;

public final class ProfileSaver implements Action {

    /**
     * Used only to reach the ProfileForm through SaveProfileAction.getOwner.
     */
    private final SaveProfileAction owner;
    private final String name;
    private final String status;
    private final String mobile;
    private final int female;
    private final int disagree;

    ProfileSaver(SaveProfileAction owner, String name, String status, String mobile, int female, int disagree) {
        this.owner = owner;
        this.name = name;
        this.status = status;
        this.mobile = mobile;
        this.female = female;
        this.disagree = disagree;
    }

    public final void onSelect() {
        // editing is cleared before the server answers, and saved leaves it false even when the
        // save fails.
        ProfileForm form = SaveProfileAction.getOwner(owner);
        form.editing = false;
        GameCanvas.showWaiting("www.studio.example");
        // The avatar is read from the form when the request is sent, not passed in when the saver
        // was built.
        Client.getInstance().saveProfile(name, status, mobile, female, disagree, form.avatar);
    }
}
