/*
 * The account screen: old, new and repeated password (MIDP password fields typed through
 * Settings.edit) and the gender. The left key changes the password (ChangePasswordAction), fire
 * edits the focused row, the right key closes.
 */
package game;

import game.main.Alert;
import game.main.FishMidlet;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.TextField;

public class Handler extends BaseScreen implements Command {
    public static Handler instance;
    private final TextField[] fields = { new TextField("Mật khẩu cũ", "", 64, TextField.ANY | TextField.PASSWORD),
            new TextField("Mật khẩu mới", "", 64, TextField.ANY | TextField.PASSWORD),
            new TextField("Nhập lại", "", 64, TextField.ANY | TextField.PASSWORD) };

    static {
        Static.regClass(32);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static Handler getInstance() {
        if (instance == null) {
            instance = new Handler();
        }
        return instance;
    }

    Handler() {
        leftCommand = new MenuItem("Đổi", new ChangePasswordAction(this));
        middleCommand = new MenuItem("Sửa", this);
        rightCommand = new MenuItem("Đóng", new GarbageCollectAction(this));
    }

    static TextField[] getFields(Handler handler) {
        return handler.fields;
    }

    /** From the hub it opens the screen; while shown it edits the focused row. */
    public void execute() {
        if (Alert.currentScreen != this) {
            selectedIndex = 0;
            show();
        } else if (selectedIndex < 3) {
            Settings.edit(this, fields[selectedIndex]);
        } else {
            new GenderSelectAction(this).execute();
        }
    }

    /** Saves the gender picked (0 male, 1 female) with the rest of the profile unchanged. */
    void setGender(int gender) {
        Player p = FishMidlet.m_myPlayerInfo;
        Alert.showWaiting("www.portal.example");
        Messenger.getInstance().saveProfile(p.name, p.status, p.mobile, gender, p.agreement, p.avatar);
    }

    /** Forgets the typed passwords and goes back to the tank. */
    void close() {
        for (int i = 0; i < 3; i++) {
            fields[i].setString("");
        }
        FeedController.instance.screen.show();
    }

    public void handleInput() {
        selectedIndex = Settings.move(selectedIndex, 4);
        super.handleInput();
    }

    public void paint(Graphics g) {
        String[] rows = new String[4];
        for (int i = 0; i < 3; i++) {
            rows[i] = fields[i].getLabel() + ": " + "********".substring(0, Math.min(8, fields[i].size()));
        }
        rows[3] = "Giới tính: " + (FishMidlet.m_myPlayerInfo.gender == 1 ? "Nữ" : "Nam");
        Settings.paintRows(g, "Tài khoản", rows, selectedIndex);
        super.paint(g);
    }
}
