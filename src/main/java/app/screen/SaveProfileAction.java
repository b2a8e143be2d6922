/*
 * Reads the five profile form fields in fixed order: name, status, mobile, gender, and whether the
 * player disagrees. The text fields are trimmed and the two choice fields are mapped to 0 or 1. If
 * nothing differs from the stored profile, or a length limit is exceeded, the action stops with a
 * message. Otherwise it asks for confirmation, handing a ProfileSaver the new values.
 */
package app.screen;

import app.screen.main.GameCanvas;

public final class SaveProfileAction implements Action {

    private final ProfileForm owner;

    SaveProfileAction(ProfileForm form) {
        this.owner = form;
    }

    public final void onSelect() {
        //name
        String name = ProfileForm.getFields(owner)[0].getText().trim();

        //status
        String status = ProfileForm.getFields(owner)[1].getText().trim();

        //mobile
        String mobile = ProfileForm.getFields(owner)[2].getText().trim();

        //gender
        String genderString = ProfileForm.getFields(owner)[3].getText().trim();
        // Only the exact text "Nữ" maps to 1, and any other text, including empty, maps to 0.
        int gender = "Nữ".equals(genderString) ? 1 : 0;

        String disagreeString = ProfileForm.getFields(owner)[4].getText().trim();
        // This matches the "Không Đồng ý" label that ConfirmDialogAction offers, which maps to 1;
        // "Đồng ý" or any other text maps to 0.
        int disagree = "Không Đồng ý".equals(disagreeString) ? 1 : 0;

        //kiem tra co gi thay doi khong
        if (ProfileForm.getProfile(owner).name.equals(name)
                && ProfileForm.getProfile(owner).status.equals(status)
                && ProfileForm.getProfile(owner).mobile.equals(mobile)
                && ProfileForm.getProfile(owner).female == gender
                && ProfileForm.getProfile(owner).disagree == disagree) {
            GameCanvas.showMessage("Không có thông tin nào thay đổi");
            return;
        }

        //kiem tran do dai mobile va status
        if (name.length() > 128) {
            GameCanvas.showMessage("Tên không dài quá 128 kí tự");
            return;
        }
        if (mobile.length() > 11) {
            GameCanvas.showMessage("Số mobile không hợp lệ");
            return;
        }
        if (status.length() > 256) {
            GameCanvas.showMessage("Dòng trạng thái không dài quá 256 kí tự");
            return;
        }

        GameCanvas.showConfirm("Bạn thực sự muốn thay đổi thông tin cá nhân", new ProfileSaver(this,
                name, status, mobile, gender, disagree));
    }

    /**
     * Gives ProfileSaver the form this action was built for.
     */
    static ProfileForm getOwner(SaveProfileAction saveProfileAction) {
        return saveProfileAction.owner;
    }
}
