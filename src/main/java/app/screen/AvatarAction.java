/*
 * Asks the player to confirm going to the avatar store. The picker built for that confirm gets
 * back to the profile form through getOwner.
 */
package app.screen;

import app.screen.main.GameCanvas;

public final class AvatarAction implements Action {

    private final ProfileForm owner;

    AvatarAction(ProfileForm top) {
        this.owner = top;
    }

    public final void onSelect() {
        GameCanvas.showConfirm("Bạn sẽ vào kho avatar và chọn avatar để thay?", new AvatarPicker(this));
    }

    static ProfileForm getOwner(AvatarAction avatarAction) {
        return avatarAction.owner;
    }
}
