/*
 * One player's profile: name, level, a seated player's gold and xu, status and whether they are
 * online. Fire sends them a friend request, the right key goes back.
 */
package game;

import game.main.Alert;

import javax.microedition.lcdui.Graphics;

public class PlayerInfoScreen extends BaseScreen implements Command {
    public static PlayerInfoScreen instance;
    Player player;

    static {
        Static.regClass(21);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static PlayerInfoScreen getInstance() {
        if (instance == null) {
            instance = new PlayerInfoScreen();
        }
        return instance;
    }

    PlayerInfoScreen() {
        middleCommand = new MenuItem("Kết bạn", this);
    }

    public void show(Player p) {
        player = p;
        rightCommand = new MenuItem("Đóng", FeedController.create(FeedController.instance.screen));
        show();
    }

    /** Friend request to the shown player. */
    public void execute() {
        Messenger.getInstance().addFriend(player.id);
        Alert.showMessage("Đã gửi lời mời kết bạn đến " + player.name);
    }

    public void paint(Graphics g) {
        g.setColor(0x0B3D5C);
        g.fillRect(0, 0, Alert.screenWidth, Alert.screenHeight);
        TextRenderer.drawOutlinedText(g, player.name, Alert.screenWidth / 2, 6, 0xFFFF00, 0, 1);
        // a seat record carries gold and xu, a friend record only whether the friend is online
        String[] lines = { "Cấp " + player.level, player.seated ? "Gold " + player.money[0] + "   Xu " + player.money[1] : "",
                player.seated || player.online ? "Đang trực tuyến" : "Không trực tuyến", "Trạng thái:", player.status == null ? "" : player.status };
        for (int i = 0; i < lines.length; i++) {
            TextRenderer.drawText(g, lines[i], 10, 34 + i * 20, 0xFFFFFF, 0);
        }
        super.paint(g);
    }
}
