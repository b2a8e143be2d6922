/*
 * The first screen: a sign-in form with name and password. Its command sends the login request;
 * a refused sign-in shows the server's message on the form, an accepted one gives the display
 * back to the game canvas.
 */
package game;

import game.main.FishMidlet;

import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextField;

/**
 * Builds a form with name, password and status fields once, on the first show, and handles its
 * single sign-in command by checking both fields and sending the login through Messenger. The
 * server's answer reaches the form later through the static fail and close methods, which work on
 * the shared instance.
 */
public class MessageScreen implements CommandListener {
    public static MessageScreen instance;
    final Form form;
    final TextField name;
    final TextField password;
    final StringItem status;
    final javax.microedition.lcdui.Command signIn;

    static {
        Static.regClass(37);
        cinitclone();
    }

    public static void cinitclone() {
    }

    MessageScreen() {
        form = new Form("Đăng nhập");
        name = new TextField("Tên đăng nhập", "", 20, TextField.ANY);
        password = new TextField("Mật khẩu", "", 20, TextField.PASSWORD);
        status = new StringItem(null, "");
        form.append(name);
        form.append(password);
        form.append(status);
        signIn = new javax.microedition.lcdui.Command("Đăng nhập", javax.microedition.lcdui.Command.OK, 1);
        form.addCommand(signIn);
        form.setCommandListener(this);
    }

    public static void show() {
        if (instance == null) {
            instance = new MessageScreen();
        }
        // Only makes the form current when it is not already on screen, so repeated calls leave
        // the display alone.
        if (!instance.form.isShown()) {
            Display.getDisplay(FishMidlet.instance).setCurrent(instance.form);
        }
    }

    public void commandAction(javax.microedition.lcdui.Command command, Displayable displayable) {
        // Both fields must be non-empty; otherwise the status line asks for them and no request
        // goes out.
        if (name.getString().length() == 0 || password.getString().length() == 0) {
            status.setText("Nhập tên và mật khẩu");
            return;
        }
        status.setText("Đang đăng nhập...");
        Messenger.getInstance().login(name.getString(), password.getString());
    }

    static void fail(String message) {
        // Does nothing if the form was never created, so a refusal that arrives before show is
        // dropped.
        if (instance != null) {
            instance.status.setText(message);
        }
    }

    static void close() {
        Display.getDisplay(FishMidlet.instance).setCurrent(FishMidlet.gameCanvas);
    }
}
