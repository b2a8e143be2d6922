/*
 * Built with the avatar confirm, it opens a menu of the avatar items the player owns (type 9), or
 * says the store is empty; each entry, built with an item id, saves the stored profile with it.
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
            Vector owned = Inventory.getInstance().items;
            for (int i = 0; i < owned.size(); i++) {
                ListItem item = (ListItem) owned.elementAt(i);
                if (item.type == 9) {
                    items.addElement(new MenuItem(item.name, new AvatarPicker(form, item.id)));
                }
            }
            if (items.size() == 0) {
                GameCanvas.showMessage("Kho avatar trống");
                return;
            }
            GameCanvas.popupMenu.show(items, 0);
        } else {
            GameCanvas.showWaiting("www.studio.example");
            Client.getInstance().saveProfile(form.name, form.status, form.mobile, form.female, form.disagree, avatar);
        }
    }
}
