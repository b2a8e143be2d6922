/*
 * The player's inbox: the MESSAGES answer lists (sender id, sender name, text) until its end, and
 * the list is shown with one row per message.
 */
package game;

import game.main.Alert;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Vector;

public class MailBox {
    public static MailBox instance;
    /** Rows (ItemEntry): id is the sender's id, name reads "sender: text". */
    public Vector messages = new Vector();

    static {
        Static.regClass(38);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static MailBox getInstance() {
        if (instance == null) {
            instance = new MailBox();
        }
        return instance;
    }

    public static void setMessages(DataInputStream in) throws IOException {
        Alert.closeDialog();
        Vector rows = new Vector();
        while (in.available() > 0) {
            ItemEntry row = new ItemEntry();
            row.id = in.readInt();
            row.name = new StringBuffer().append(in.readUTF()).append(": ").append(in.readUTF()).toString();
            rows.addElement(row);
        }
        getInstance().messages = rows;
        ItemListScreen list = ItemListScreen.getInstance();
        list.showItems(rows);
        list.showDialog("Tin nhắn", null, null);
    }
}
