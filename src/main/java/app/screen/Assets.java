/*
 * Works every answer of the server link, as the Connection's callback. Types 1 to 25 have the
 * layouts of the other copy's PacketHandler (rooms, tables, the table and its round); the others
 * are sign-in, tank, notices, balances, lists and profile (type numbers at the top of
 * stubs/GameServer.java). Any exception, such as from a short stream, abandons that one answer.
 */
package app.screen;

import java.io.DataInputStream;
import java.util.Vector;

import app.screen.main.FishMidlet;
import app.screen.main.GameCanvas;

public class Assets implements Callback {
    public static Assets instance;

    static {
        Static.regClass(10);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static Assets getInstance() {
        if (instance == null) {
            instance = new Assets();
        }
        return instance;
    }

    public void onResult(Response result) {
        try {
            DataInputStream in = result.stream();
            switch (result.type) {
            case 1:
            case 2: {
                // rooms: id, name, max, cost and three unused bytes; tables: id, name, seated,
                // max, locked, equipped, cost
                byte mode = in.readByte();
                Vector items = new Vector();
                while (in.available() > 0) {
                    GameInfo info = new GameInfo();
                    info.type = in.readByte();
                    info.name = in.readUTF();
                    if (result.type == 2) {
                        info.count = in.readByte();
                    }
                    info.max = in.readByte();
                    if (result.type == 1) {
                        info.cost = in.readInt();
                        in.skipBytes(3);
                    } else {
                        info.locked = in.readBoolean();
                        in.readBoolean();
                        info.cost = in.readInt();
                    }
                    items.addElement(info);
                }
                GameCanvas.closeDialog();
                if (result.type == 1) {
                    LobbyScreen.getInstance().setItems(mode, items);
                } else {
                    Lobby.getInstance().setTables(mode, items);
                }
                break;
            }
            case 3: {
                byte tableId = in.readByte();
                byte seatId = in.readByte();
                String tableName = in.readUTF();
                int bet = in.readInt();
                int hostId = in.readInt();
                Vector seats = new Vector();
                while (in.available() > 0) {
                    seats.addElement(readSeat(in, true));
                }
                GameCanvas.closeDialog();
                Players.getInstance().setup(tableId, seatId, tableName, bet, hostId, seats);
                break;
            }
            case 4:
                Players.getInstance().leave(in.readInt(), in.readInt());
                break;
            case 5:
                in.skipBytes(2);
                Players.getInstance().setTime(in.readInt());
                break;
            case 6: {
                int playerId = in.readInt();
                if (playerId == FishMidlet.m_myPlayerInfo.id) {
                    GameCanvas.closeDialog();
                }
                Players.getInstance().setReady(playerId, in.readBoolean());
                break;
            }
            case 8:
                in.skipBytes(2);
                Players.getInstance().kicked(in.readInt());
                break;
            case 9:
                in.skipBytes(2);
                Players.getInstance().setMessage(in.readInt(), in.readUTF());
                break;
            case 11:
                Players.getInstance().seat(in.readByte(), readSeat(in, false));
                break;
            case 22:
                in.skipBytes(2);
                Players.getInstance().result(in.readInt(), in.readInt(), in.readUTF());
                break;
            case 24: {
                Vector players = new Vector();
                while (in.available() > 0) {
                    PlayerInfo p = new PlayerInfo();
                    p.setId(in.readInt());
                    p.name = in.readUTF();
                    p.level = in.readInt();
                    p.icon = in.readInt() - 1;
                    p.title = in.readUTF();
                    players.addElement(p);
                }
                Players.getInstance().showPlayers(players);
                break;
            }
            case 25:
                // the room mode byte is not needed here: the table id is enough to sit down
                in.readByte();
                showInvite(in.readByte(), in.readUTF());
                break;
            case 30:
                if (in.readBoolean()) {
                    FishMidlet.m_myPlayerInfo = PlayerInfo.read(in, new PlayerAccount());
                    Login.close();
                    Session.open();
                } else {
                    // a refused relogin also lands here, so the form is shown again
                    Login.show();
                    Login.fail(in.readUTF());
                }
                break;
            case 31:
                Session.setTank(in);
                break;
            case 32: {
                String text = in.readUTF();
                GameCanvas.showMessage(text);
                if (text.equals("Lai cá thành công")) {
                    // the bred pair leaves the breeding list
                    FishListScreen.getInstance().removeSelected();
                    FishListScreen.getInstance().showDetail();
                }
                break;
            }
            case 33: {
                PlayerInfo me = FishMidlet.m_myPlayerInfo;
                me.currency[0] = in.readInt();
                me.currency[1] = in.readInt();
                me.level = in.readInt();
                PlayerInfo.hasChanges = true;
                break;
            }
            case 34:
                Inventory.getInstance().setItems(in);
                break;
            case 35:
                if (in.readByte() == 0) {
                    Shop.getInstance().setItems(in);
                } else {
                    StoreScreen.getInstance().setItems(in);
                }
                break;
            case 36:
            case 43: {
                Vector players = new Vector();
                while (in.available() > 0) {
                    players.addElement(PlayerInfo.readFriend(in));
                }
                if (result.type == 36) {
                    MenuScreen.showFriends(players);
                } else {
                    MenuScreen.showFound(players);
                }
                break;
            }
            case 38: {
                Vector messages = new Vector();
                while (in.available() > 0) {
                    MessageTarget m = new MessageTarget();
                    m.id = in.readInt();
                    m.name = in.readUTF();
                    m.text = in.readUTF();
                    messages.addElement(m);
                }
                MessagesAction.showInbox(messages);
                break;
            }
            case 39:
                MessageScreen.onSent(in.readBoolean());
                break;
            case 40:
                // own record again after a relogin, a password change or a saved profile: the
                // waiting box is done
                GameCanvas.closeDialog();
                PlayerInfo.read(in, FishMidlet.m_myPlayerInfo);
                PlayerInfo.hasChanges = true;
                break;
            case 41: {
                boolean ok = in.readBoolean();
                GameCanvas.showMessage(in.readUTF());
                ProfileForm.getInstance().saved(ok);
                break;
            }
            case 42: {
                PlayerInfo me = PlayerInfo.read(in, FishMidlet.m_myPlayerInfo);
                ProfileForm.getInstance().setProfile(me.name, me.status, me.mobile, me.female, me.agreed ? 0 : 1,
                        me.avatar);
                break;
            }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** The link dropped: before sign-in the form says so, afterwards the message box. */
    public void onCancel() {
        if (FishMidlet.m_myPlayerInfo == null) {
            Login.fail("Không kết nối được máy chủ");
        } else {
            GameCanvas.showMessage("Mất kết nối với máy chủ");
        }
    }

    /**
     * A seat record of types 3 and 11: id -1 is an empty seat and ends the record; otherwise name,
     * gold, xu, icon (short, stored one lower), level and, in type 3 only, the ready flag.
     */
    private static PlayerInfo readSeat(DataInputStream in, boolean withReady) throws java.io.IOException {
        PlayerInfo p = new PlayerInfo();
        p.setId(in.readInt());
        p.name = "";
        if (p.id != -1) {
            p.name = in.readUTF();
            p.currency[0] = in.readInt();
            p.currency[1] = in.readInt();
            p.icon = in.readShort() - 1;
            p.level = in.readInt();
            p.ready = withReady && in.readBoolean();
        }
        return p;
    }

    /** Invitation: "Có" sits at the inviting table, closing the box refuses. */
    private void showInvite(final int tableId, String inviter) {
        GameCanvas.showConfirm(inviter + " mời bạn vào bàn " + tableId + " Bạn có muốn tham gia?", new Action() {
            public void onSelect() {
                GameCanvas.closeDialog();
                GameClient.getInstance().enterTable(tableId);
            }
        });
    }
}
