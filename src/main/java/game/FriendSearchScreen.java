/*
 * Finding a player by name: a form with the name (FIND, answered with the player's profile or a
 * list of matches); the matches are listed, fire shows one.
 */
package game;

import game.main.Alert;
import game.main.FishMidlet;

import java.util.Vector;

import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

public class FriendSearchScreen extends Form implements CommandListener {
    public static FriendSearchScreen instance;
    static final javax.microedition.lcdui.Command FIND = new javax.microedition.lcdui.Command("Tìm",
            javax.microedition.lcdui.Command.OK, 1);
    private static final javax.microedition.lcdui.Command CLOSE = new javax.microedition.lcdui.Command("Đóng",
            javax.microedition.lcdui.Command.BACK, 2);
    /**
     * The name field takes up to 64 characters of any kind. commandAction trims it before it is
     * checked or sent.
     */
    final TextField name = new TextField("Tên người chơi", "", 64, TextField.ANY);

    static {
        Static.regClass(35);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public FriendSearchScreen() {
        super("Tìm bạn");
        append(name);
        addCommand(FIND);
        addCommand(CLOSE);
        setCommandListener(this);
    }

    public void show() {
        // Makes this form the current screen on the midlet's Display.
        Display.getDisplay(FishMidlet.instance).setCurrent(this);
    }

    public void commandAction(javax.microedition.lcdui.Command c, Displayable d) {
        // Settings.toCanvas runs before the command is checked, so it runs for CLOSE as well as
        // FIND. Only FIND with non-blank text sends a request: a name of only spaces trims to an
        // empty string and nothing is sent.
        Settings.toCanvas();
        String text = name.getString().trim();
        if (c == FIND && text.length() > 0) {
            Alert.showWaiting("www.portal.example");
            Messenger.getInstance().findPlayer(text);
        }
    }

    /** FOUND answer: the matching players. */
    public static void show(Vector found) {
        Alert.closeDialog();
        // An empty answer shows a message instead of an empty list and returns before the list is
        // touched.
        if (found.size() == 0) {
            Alert.showMessage("Không tìm thấy người chơi");
            return;
        }
        ItemListScreen list = ItemListScreen.getInstance();
        list.showItems(found);
        // The dialog gets null as its second argument, and the Xem action gets no owner screen.
        // The friend list, by contrast, passes its own screen to ViewFriendAction.
        list.showDialog("Kết quả tìm", null, new MenuItem("Xem", new ViewFriendAction(null)));
    }
}
