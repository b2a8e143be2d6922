/*
 * Listener of one server link. handle() passes the room and table answers (types below 30) to
 * PacketHandler and works the others itself: sign-in, tank, notices, balances, lists and profile
 * (type numbers at the top of stubs/GameServer.java). run() is told when the link drops, leaves the
 * screen that was showing (the server has taken the player off any table) for the tank and offers
 * to reconnect.
 */
package game;

import game.main.Alert;
import game.main.FishMidlet;

import java.io.DataInputStream;
import java.util.Vector;

public class Session implements Listener {
    private BaseScreen screen;

    public void handle(Event event) {
        if (event.type < 30) {
            if (PacketHandler.instance == null) {
                PacketHandler.instance = new PacketHandler();
            }
            PacketHandler.instance.handle(event);
            return;
        }
        try {
            DataInputStream in = event.stream();
            switch (event.type) {
            case 30:
                if (in.readBoolean()) {
                    FishMidlet.m_myPlayerInfo = Player.read(in, new Player());
                    MessageScreen.close();
                    FeedController.open();
                } else {
                    // a refused relogin also lands here, so the form is shown again
                    MessageScreen.show();
                    MessageScreen.fail(in.readUTF());
                }
                break;
            case 31:
                FeedController.setTank(in);
                break;
            case 32: {
                String text = in.readUTF();
                if (text.equals("Lai cá thành công")) {
                    ListScreen.getInstance().removeSelected();
                    ListScreen.getInstance().updateTextBox();
                }
                Alert.showMessage(text);
                break;
            }
            case 33: {
                Player me = FishMidlet.m_myPlayerInfo;
                me.money[0] = in.readInt();
                me.money[1] = in.readInt();
                me.level = in.readInt();
                break;
            }
            case 34:
                Inventory.setItems(in);
                break;
            case 35:
                ShopScreen.getInstance().setItems(in);
                break;
            case 36:
            case 43: {
                Vector players = new Vector();
                while (in.available() > 0) {
                    players.addElement(Player.readFriend(in));
                }
                if (event.type == 36) {
                    FriendListScreen.show(players);
                } else {
                    FriendSearchScreen.show(players);
                }
                break;
            }
            case 38:
                MailBox.setMessages(in);
                break;
            case 39:
                if (in.readBoolean()) {
                    new SendMessageOkAction(null).execute();
                } else {
                    new SendFailedCommand(null).execute();
                }
                break;
            case 40:
                // own record again after a reconnect, a password change or a saved profile: the
                // waiting box is done; the record itself is read as for 42
                Alert.closeDialog();
            case 42:
                Settings.getInstance().setProfile(Player.read(in, FishMidlet.m_myPlayerInfo));
                break;
            case 41:
                in.readBoolean();
                Alert.showMessage(in.readUTF());
                break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void run() {
        if (FishMidlet.m_myPlayerInfo == null) {
            MessageScreen.fail("Không kết nối được máy chủ");
            return;
        }
        screen = Alert.currentScreen;
        FeedController.instance.showTank();
        Alert.showConfirm("Mất kết nối với máy chủ. Kết nối lại?", new ReconnectAction(this));
    }

    BaseScreen getScreen(Session session) {
        return session.screen;
    }
}
