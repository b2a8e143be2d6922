/*
 * A player: the signed-in one (FishMidlet.m_myPlayerInfo), a seat at a table, a friend or a
 * search result. money and position are one array under two names: index 0 gold, 1 xu.
 */
package game;

import java.io.DataInputStream;
import java.io.IOException;

public class Player extends ItemEntry {
    /** Set once the friend list has arrived. */
    public static boolean listLoaded;
    public int[] money;
    public int[] position;
    public int icon;
    public int level;
    public String levelText;
    public String levelTag;
    public String title;
    public String passwordHash;
    public String status;
    public String mobile;
    /** 1 female, 0 male. */
    public int gender;
    /** 1 when the player did not agree ("Không Đồng ý"). */
    public int agreement;
    public int avatar;
    public boolean online;
    public boolean ready;
    public boolean host;
    public boolean marked;
    public boolean seated;

    static {
        Static.regClass(17);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public Player() {
        money = position = new int[2];
    }

    public int getBalance(int i) {
        return money[i];
    }

    public int getStat(int i) {
        return money[i];
    }

    public void setStat(int value, int i) {
        money[i] = value;
    }

    /** Marks the record as a seated player; id -1 is an empty seat. */
    public void refresh() {
        seated = id != -1;
    }

    /** Reads a PLAYER record: the signed-in player's own data or another player's profile. */
    public static Player read(DataInputStream in, Player p) throws IOException {
        p.id = in.readInt();
        p.name = in.readUTF();
        p.money[0] = in.readInt();
        p.money[1] = in.readInt();
        p.level = in.readInt();
        in.readInt(); // experience, not shown
        p.icon = in.readShort() - 1;
        p.passwordHash = in.readUTF();
        p.status = in.readUTF();
        p.mobile = in.readUTF();
        p.gender = in.readByte();
        p.agreement = in.readBoolean() ? 0 : 1;
        p.avatar = in.readShort();
        p.levelText = "Lv " + p.level;
        p.levelTag = " " + p.level;
        p.refresh();
        return p;
    }

    /** Reads a FRIEND record. */
    public static Player readFriend(DataInputStream in) throws IOException {
        Player p = new Player();
        p.id = in.readInt();
        p.name = in.readUTF();
        p.level = in.readInt();
        p.icon = in.readShort() - 1;
        p.online = in.readBoolean();
        p.status = in.readUTF();
        p.levelText = "Lv " + p.level;
        p.levelTag = " " + p.level;
        return p;
    }
}
