/*
 * The player's profile page: name, status, mobile, gender and agreement fields plus the avatar.
 * Gender and agreement are picked from menus; the stored values are what SaveProfileAction
 * compares the fields with. Opened as an Action it asks the server for the profile first.
 */
package app.screen;

import javax.microedition.lcdui.TextField;

import app.screen.main.FishMidlet;
import app.screen.main.GameCanvas;

public final class ProfileForm extends AccountScreen {

    /**
     * Shared by every form. The constructor replaces it, and getInstance builds a new form
     * whenever it is null.
     */
    public static Field[] fields;
    private static ProfileForm form;
    public String name = "";
    public String status = "";
    public String mobile = "";
    public int female;
    /**
     * A value of 1 means not agreed and is shown as "Không Đồng ý"; saved derives it from agreed.
     */
    public int disagree;
    public int avatar;
    /**
     * Set when any field fires, and cleared when a profile loads, is saved or is sent; handleInput
     * uses it to pick the right key.
     */
    public boolean editing;
    private final MenuItem avatarRow = new MenuItem("Avatar", new AvatarAction(this));
    private final MenuItem cancel = new MenuItem("Hủy", new CancelAction(this));
    private final MenuItem close = new MenuItem("Đóng", new BackAction(this));

    static {
        Static.regClass(30);
        cinitclone();
    }

    public static void cinitclone() {
    }

    /**
     * Returns the single form, rebuilding it when none exists or fields was cleared.
     */
    public static ProfileForm getInstance() {
        if (form == null || fields == null) {
            form = new ProfileForm();
        }
        return form;
    }

    private ProfileForm() {
        fields = new Field[]{new Field("Tên", 200, TextField.ANY),
                new Field("Trạng thái", 300, TextField.ANY),
                new Field("Mobile", 20, TextField.PHONENUMBER),
                new Field("Giới tính", 8, TextField.ANY),
                new Field("Điều khoản", 16, TextField.ANY)};
        setFields(fields);
        rows.addElement(avatarRow);
        leftItem = new MenuItem("Lưu", new SaveProfileAction(this));
    }

    /**
     * Ignores its argument and returns the shared fields array.
     */
    static Field[] getFields(ProfileForm form) {
        return fields;
    }

    static ProfileForm getProfile(ProfileForm form) {
        return form;
    }

    /**
     * The answer comes back through setProfile, which opens the page.
     */
    public void onSelect() {
        GameCanvas.showWaiting("www.studio.example");
        Client.getInstance().requestProfile();
    }

    public final void setProfile(String name, String status, String mobile, int female, int disagree, int avatar) {
        this.name = name;
        this.status = status;
        this.mobile = mobile;
        this.female = female;
        this.disagree = disagree;
        this.avatar = avatar;
        editing = false;
        // The fields are refilled from the new values before the waiting dialog closes and the
        // page opens.
        reset();
        GameCanvas.closeDialog();
        open("Thông tin cá nhân", null);
    }

    /** The server's answer to a save; the saved record is already in m_myPlayerInfo. */
    public final void saved(boolean ok) {
        if (ok) {
            PlayerInfo me = FishMidlet.m_myPlayerInfo;
            name = me.name;
            status = me.status;
            mobile = me.mobile;
            female = me.female;
            disagree = me.agreed ? 0 : 1;
            avatar = me.avatar;
            editing = false;
        }
    }

    public final void reset() {
        fields[0].setString(name);
        fields[1].setString(status);
        fields[2].setString(mobile);
        // A female value of 1 shows "Nữ", and any other value shows "Nam".
        fields[3].setString(female == 1 ? "Nữ" : "Nam");
        fields[4].setString(disagree == 1 ? "Không Đồng ý" : "Đồng ý");
    }

    public String label(Object row) {
        return row == avatarRow ? "Avatar: " + avatar : super.label(row);
    }

    public void onFire(int i) {
        editing = true;
        // Gender and agreement open choice menus instead of text editing; editing is set for every
        // field.
        if (i == 3) {
            new GenderChoiceAction(this).onSelect();
        } else if (i == 4) {
            new ConfirmDialogAction(this).onSelect();
        } else {
            super.onFire(i);
        }
    }

    public void handleInput() {
        // Chosen anew on each input step, so the key shows Hủy while editing and Đóng otherwise.
        rightItem = editing ? cancel : close;
        super.handleInput();
    }
}
