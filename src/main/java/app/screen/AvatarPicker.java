/*
 * Built with the avatar confirm, it opens a menu of avatars; each entry, built with an avatar
 * number, saves the stored profile with that avatar.
 */
package app.screen;

import java.util.Vector;

import app.screen.main.GameCanvas;

public final class AvatarPicker implements Action {

    private final ProfileForm form;
    private final int avatar;

    AvatarPicker(AvatarAction action) {
        this.form = AvatarAction.getOwner(action);
        this.avatar = -1;
    }

    AvatarPicker(ProfileForm form, int avatar) {
        this.form = form;
        this.avatar = avatar;
    }

    public final void onSelect() {
        GameCanvas.closeDialog();
        if (avatar < 0) {
            Vector items = new Vector();
            for (int i = 0; i < 6; i++) {
                items.addElement(new MenuItem("Avatar " + (i + 1), new AvatarPicker(form, i)));
            }
            GameCanvas.popupMenu.show(items, 0);
        } else {
            GameCanvas.showWaiting("www.studio.example");
            Client.getInstance().saveProfile(form.name, form.status, form.mobile, form.female, form.disagree, avatar);
        }
    }
}
