/*
 * The profile screen: name, status, mobile, gender, agreement and avatar, each a MIDP TextField
 * (or number) that fire edits; the left key saves (SaveProfileAction), the right key cancels the
 * edits or closes. Text is typed in a form holding the one field, which edit() opens for this
 * screen and the account screen alike.
 */
package game;

import game.main.Alert;
import game.main.FishMidlet;

import java.util.Vector;

import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.TextField;

public class Settings extends BaseScreen implements Command, CommandListener {
    public static Settings instance;
    /** Set while the avatar store, opened from here, is shown. */
    public boolean pending;
    public boolean editing;
    public int avatar;
    private final TextField[] fields = { new TextField("Tên", "", 512, TextField.ANY),
            new TextField("Trạng thái", "", 512, TextField.ANY), new TextField("Mobile", "", 512, TextField.ANY),
            new TextField("Giới tính", "", 16, TextField.ANY), new TextField("Thỏa thuận", "", 16, TextField.ANY) };
    private Vector avatars;
    private static Form form;
    private static BaseScreen back;
    private static final javax.microedition.lcdui.Command OK = new javax.microedition.lcdui.Command("OK",
            javax.microedition.lcdui.Command.OK, 1);

    static {
        Static.regClass(30);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static Settings getInstance() {
        if (instance == null) {
            instance = new Settings();
        }
        return instance;
    }

    Settings() {
        leftCommand = new MenuItem("Lưu", new SaveProfileAction(this));
        middleCommand = new MenuItem("Sửa", this);
    }

    static TextField[] getFields(Settings settings) {
        return settings.fields;
    }

    static Player getProfile(Settings settings) {
        return FishMidlet.m_myPlayerInfo;
    }

    /**
     * From the hub it opens the profile; while shown it edits the focused row; from the avatar
     * store it takes the picked avatar.
     */
    public void execute() {
        if (pending) {
            // the picked avatar is saved at once, with the profile as the server has it
            ListScreen store = ListScreen.getInstance();
            avatar = ((ItemEntry) avatars.elementAt(store.selectedRow)).id;
            store.exit();
            Player p = FishMidlet.m_myPlayerInfo;
            Alert.showWaiting("www.portal.example");
            Messenger.getInstance().saveProfile(p.name, p.status, p.mobile, p.gender, p.agreement, avatar);
        } else if (Alert.currentScreen != this) {
            editing = false;
            refresh();
            show();
            Messenger.getInstance().requestProfile();
        } else if (selectedIndex < 3) {
            edit(this, fields[selectedIndex]);
        } else if (selectedIndex == 3) {
            choose(3, fields[3].getString().equals("Nữ") ? "Nam" : "Nữ");
        } else if (selectedIndex == 4) {
            new AgreementChoiceAction(this).execute();
        } else {
            new AvatarChooseAction(this).execute();
        }
    }

    /** The avatars the player owns, as rows of the list screen; "Chọn" comes back to execute(). */
    void openAvatars() {
        avatars = new Vector();
        Vector owned = Inventory.getInstance().items;
        for (int i = 0; i < owned.size(); i++) {
            Effect e = (Effect) owned.elementAt(i);
            if (e.type == 9) {
                Constants row = new Constants();
                row.id = e.id;
                row.name = e.name;
                avatars.addElement(row);
            }
        }
        if (avatars.size() == 0) {
            Alert.showMessage("Kho avatar trống");
            return;
        }
        pending = true;
        ListScreen store = ListScreen.getInstance();
        store.open(new Vector[] { avatars }, new MenuItem("Chọn", this));
        store.show();
    }

    void choose(int field, String text) {
        fields[field].setString(text);
        editing = true;
        refresh();
    }

    /** PROFILE answer (and ME): the fields show it unless the player is editing. */
    public void setProfile(Player p) {
        editing = false;
        refresh();
    }

    public void refresh() {
        Player p = FishMidlet.m_myPlayerInfo;
        if (!editing) {
            fields[0].setString(p.name);
            fields[1].setString(p.status);
            fields[2].setString(p.mobile);
            fields[3].setString(p.gender == 1 ? "Nữ" : "Nam");
            fields[4].setString(p.agreement == 1 ? "Không Đồng ý" : "Đồng ý");
            avatar = p.avatar;
        }
        rightCommand = editing ? new MenuItem("Hủy", new CancelEditAction(this))
                : new MenuItem("Đóng", FeedController.create(FeedController.instance.screen));
    }

    /** Types into field f in a form, then shows from again. */
    static void edit(BaseScreen from, TextField f) {
        back = from;
        form = new Form(f.getLabel());
        form.append(f);
        form.addCommand(OK);
        form.setCommandListener(getInstance());
        Display.getDisplay(FishMidlet.instance).setCurrent(form);
    }

    public void commandAction(javax.microedition.lcdui.Command c, Displayable d) {
        form.deleteAll();
        if (back == this) {
            editing = true;
            refresh();
        }
        toCanvas();
    }

    static void toCanvas() {
        Display.getDisplay(FishMidlet.instance).setCurrent(FishMidlet.gameCanvas);
    }

    /** Moves a row focus with up/down and taps; returns the new focus. */
    static int move(int focus, int count) {
        if (Alert.keyPressed[2]) {
            Alert.keyPressed[2] = false;
            return (focus + count - 1) % count;
        }
        if (Alert.keyPressed[8]) {
            Alert.keyPressed[8] = false;
            return (focus + 1) % count;
        }
        if (Alert.pointerPressed && Alert.pointerY >= 30 && Alert.pointerY < 30 + count * 22) {
            int row = (Alert.pointerY - 30) / 22;
            if (row == focus) {
                Alert.keyPressed[5] = true;
            }
            return row;
        }
        return focus;
    }

    static void paintRows(Graphics g, String title, String[] rows, int focus) {
        g.setColor(0x0B3D5C);
        g.fillRect(0, 0, Alert.screenWidth, Alert.screenHeight);
        TextRenderer.drawOutlinedText(g, title, Alert.screenWidth / 2, 6, 0xFFFF00, 0, 1);
        for (int i = 0; i < rows.length; i++) {
            if (i == focus) {
                UiDraw.drawHighlight(g, 4, 30 + i * 22, Alert.screenWidth - 8, 20);
            }
            TextRenderer.drawText(g, rows[i], 8, 32 + i * 22, i == focus ? 0xFFFF00 : 0xFFFFFF, 0);
        }
    }

    public void handleInput() {
        selectedIndex = move(selectedIndex, 6);
        super.handleInput();
    }

    public void paint(Graphics g) {
        String[] rows = new String[6];
        for (int i = 0; i < 5; i++) {
            rows[i] = fields[i].getLabel() + ": " + fields[i].getString();
        }
        rows[5] = "Avatar: " + avatar;
        paintRows(g, editing ? "Hồ sơ (đang sửa)" : "Hồ sơ", rows, selectedIndex);
        super.paint(g);
    }
}
