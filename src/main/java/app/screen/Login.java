/*
 * The first screen: a sign-in form with name and password. Its command sends the login request;
 * a refused sign-in shows the server's message on the form, an accepted one gives the display
 * back to the game canvas.
 */
package app.screen;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextField;

import app.screen.main.FishMidlet;

public class Login implements CommandListener {
    public static Login instance;
    /**
     * The native sign-in form, with the two text fields, a status line and the sign-in command.
     */
    final Form form;
    final TextField name;
    final TextField password;
    final StringItem status;
    final Command signIn;

    static {
        Static.regClass(37);
        cinitclone();
    }

    public static void cinitclone() {
    }

    Login() {
        this.form = new Form("Đăng nhập");
        this.name = new TextField("Tên đăng nhập", "", 20, TextField.ANY);
        this.password = new TextField("Mật khẩu", "", 20, TextField.PASSWORD);
        this.status = new StringItem(null, "");
        this.form.append(this.name);
        this.form.append(this.password);
        this.form.append(this.status);
        this.signIn = new Command("Đăng nhập", Command.OK, 1);
        this.form.addCommand(this.signIn);
        this.form.setCommandListener(this);
    }

    /**
     * The form is created once and reused, so the typed name survives later calls; it is only made
     * current when not already on screen.
     */
    public static void show() {
        if (instance == null) {
            instance = new Login();
        }
        if (!instance.form.isShown()) {
            Display.getDisplay(FishMidlet.instance).setCurrent(instance.form);
        }
    }

    /**
     * Both fields must be non-empty; otherwise the status line asks for them and no request is
     * sent. The password goes out hashed through GameClient.login.
     */
    public void commandAction(Command command, Displayable displayable) {
        if (this.name.getString().length() == 0 || this.password.getString().length() == 0) {
            this.status.setText("Nhập tên và mật khẩu");
            return;
        }
        this.status.setText("Đang đăng nhập...");
        GameClient.getInstance().login(this.name.getString(), this.password.getString());
    }

    /**
     * Puts the server's message on the status line; does nothing if the form was never created.
     */
    static void fail(String message) {
        if (instance != null) {
            instance.status.setText(message);
        }
    }

    /**
     * Hands the display back to the game canvas; the form and its field texts are kept.
     */
    static void close() {
        Display.getDisplay(FishMidlet.instance).setCurrent(FishMidlet.gameCanvas);
    }
}
