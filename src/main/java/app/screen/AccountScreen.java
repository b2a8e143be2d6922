/*
 * Page of text fields. Opened as an Action it is the password form: old, new and repeated
 * password, "Đổi" runs ChangePasswordAction and "Đóng" closes it. The profile form and the message
 * composer are pages of the same kind.
 */
package app.screen;

import javax.microedition.lcdui.TextField;

public class AccountScreen extends InfoScreen {

    Field[] texts;

    /** A MIDP text field read through getText, as the form actions do. */
    static final class Field extends TextField {

        Field(String label, int size, int mode) {
            super(label, "", size, mode);
        }

        public String getText() {
            return getString();
        }
    }

    static Field[] getFields(AccountScreen screen) {
        return screen.texts;
    }

    final void setFields(Field[] fields) {
        texts = fields;
        rows.removeAllElements();
        for (int i = 0; i < fields.length; i++) {
            rows.addElement(fields[i]);
        }
    }

    public void onSelect() {
        setFields(new Field[]{new Field("Mật khẩu cũ", 32, TextField.PASSWORD),
                new Field("Mật khẩu mới", 32, TextField.PASSWORD), new Field("Nhập lại", 32, TextField.PASSWORD)});
        leftItem = new MenuItem("Đổi", new ChangePasswordAction(this));
        rightItem = new MenuItem("Đóng", new GarbageCollectAction(this));
        open("Đổi mật khẩu", null);
    }

    public final void close() {
        onExit();
    }
}
