/*
 * A player: the signed-in one (FishMidlet.m_myPlayerInfo), a seat at a table, a friend or a
 * search result. id, playerId and userId hold the same id; currency holds gold and xu (the
 * signed-in player is a PlayerAccount, which shows the same array as balances).
 */
package app.screen;

import java.io.DataInputStream;
import java.io.IOException;

public class PlayerInfo extends FishData {
    /** Set when the signed-in player's data changed, cleared by the registry reset. */
    public static boolean hasChanges;
    public int playerId;
    public int userId;
    public int[] currency = new int[2];
    public int icon;
    public int level;
    public String title;
    public String passwordHash;
    public String status;
    public String mobile;
    public int female;
    public int avatar;
    public boolean agreed;
    public boolean online;
    public boolean ready;
    public boolean host;

    static {
        Static.regClass(17);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public int getBalance(int i) {
        return this.currency[i];
    }

    public void setId(int id) {
        this.id = id;
        this.playerId = id;
        this.userId = id;
    }

    /** Reads a PLAYER record into p. */
    public static PlayerInfo read(DataInputStream in, PlayerInfo p) throws IOException {
        p.setId(in.readInt());
        p.name = in.readUTF();
        p.currency[0] = in.readInt();
        p.currency[1] = in.readInt();
        p.level = in.readInt();
        in.readInt(); // experience, not shown
        p.icon = in.readShort() - 1;
        p.passwordHash = in.readUTF();
        p.status = in.readUTF();
        p.mobile = in.readUTF();
        p.female = in.readByte();
        p.agreed = in.readBoolean();
        p.avatar = in.readShort();
        return p;
    }

    /** Reads a FRIEND record. */
    public static PlayerInfo readFriend(DataInputStream in) throws IOException {
        PlayerInfo p = new PlayerInfo();
        p.setId(in.readInt());
        p.name = in.readUTF();
        p.level = in.readInt();
        p.icon = in.readShort() - 1;
        p.online = in.readBoolean();
        p.status = in.readUTF();
        return p;
    }
}
