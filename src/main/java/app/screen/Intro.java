/*
 * Find-a-player page: a name field; "Tìm" asks the server, which answers with the player's
 * card (PlayerScreen.show) or a notice.
 */
package app.screen;

import javax.microedition.lcdui.TextField;

import app.screen.main.GameCanvas;

public final class Intro extends AccountScreen {

    public static Intro instance;

    static {
        Static.regClass(35);
        cinitclone();
    }

    public static void cinitclone() {
    }

    Intro() {
        title = "Tìm bạn";
        setFields(new Field[]{new Field("Tên", 32, TextField.ANY)});
        leftItem = new MenuItem("Tìm", this);
        rightItem = new MenuItem("Đóng", new BackAction(this));
    }

    public final void onSelect() {
        String name = texts[0].getString().trim();
        if (name.length() > 0) {
            GameCanvas.showWaiting("www.studio.example");
            Client.getInstance().findPlayer(name);
        }
    }
}
