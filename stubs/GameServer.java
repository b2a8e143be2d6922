/*
 * Stand-in for the game's server, for running and testing both programs (app.screen and game).
 * State lives in memory, seeded at start; every answer is worked out from the request and that
 * state. One thread per client.  Start: java stubs.GameServer 5555   In a test:
 * GameServer s = GameServer.start(port); ... s.stop();   Accounts: an, binh, chi (password 123456).
 *
 * Wire format, both directions: byte type, int payload length, payload (java.io.Data* encoding:
 * big-endian ints/shorts, writeUTF strings, booleans as one byte).
 *
 * Server -> client
 *  1 rooms       byte mode; n x (byte id, UTF name, byte max, int cost, byte 0, byte 0, byte 0)
 *  2 tables      byte mode; n x (byte id, UTF name, byte seated, byte max, bool locked, bool equipped, int bet)
 *  3 enter table byte tableId, byte seat, UTF name, int bet, int hostId; per seat: int id (-1 empty) or
 *                int id, UTF name, int gold, int xu, short icon+1, int level, bool ready
 *  4 left        int playerId, int hostId          5 time      byte, byte, int secondsLeft
 *  6 ready       int playerId, bool ready          8 kicked    byte, byte, int playerId
 *  9 table chat  byte, byte, int playerId, UTF     11 seated   byte seat, int id, UTF name, int gold, int xu,
 *                                                              short icon+1, int level
 * 22 score       byte, byte, int playerId, int amount, UTF text
 * 24 invitable   n x (int id, UTF name, int level, int icon+1, UTF title)
 * 25 invitation  byte roomMode, byte tableId, UTF inviter
 * 30 sign-in     bool ok; ok: PLAYER; else UTF message      31 tank     TANK
 * 32 notice      UTF text                                   33 balance  int gold, int xu, int level, int exp
 * 34 inventory   short n; n x (byte id, byte type, UTF name, short count, int price)
 * 35 shop        byte category; n x (int id, UTF name, int gold, int xu, int bonusExp, short days, byte type, byte level)
 * 36 friends     n x FRIEND                                  38 messages  n x (int fromId, UTF fromName, UTF text)
 * 39 sent        bool ok             40 me       PLAYER      41 saved     bool ok, UTF text
 * 42 profile     PLAYER              43 found    n x FRIEND
 *  PLAYER = int id, UTF name, int gold, int xu, int level, int exp, short icon+1, UTF passwordHash, UTF status,
 *           UTF mobile, byte female, bool agreed, short avatar
 *  FRIEND = int id, UTF name, int level, short icon+1, bool online, UTF status
 *  TANK   = byte n; n x (int id, byte kind, byte gender, short age, byte state, bool hungry, bool sick, bool ready);
 *           byte m; m x (byte itemId, UTF name, short totalDays, short daysUsed, byte slot, byte level)
 *
 * Client -> server
 * 60 login     UTF name, UTF hash       61 relogin   int id            62 tank
 * 63 harvest   int fishId (0 all ready) 64 cure all  int 0             65 cure      int fishId
 * 66 sell fish int fishId               67 release   byte kind, int fishId
 * 68 buy       byte category, int itemId, short qty, byte currency (0 gold, 1 xu)
 * 69 sell item int itemId, short qty    70 feed      int foodId, short count
 * 71 breed     int fishId, int fishId   72 shop      byte category (0 all)   73 inventory
 * 74 rooms     byte mode                75 tables    byte room id      76 enter     byte tableId
 * 77 leave     byte tableId             78 ready     byte, byte, bool  79 start     byte, byte
 * 80 invitable byte tableId             81 invite    byte, byte, int playerId      82 decline UTF inviter
 * 83 kick      byte tableId, int id     84 answer    int id, short value           85 chat    UTF text
 * 86 friends                            87 add friend int id           88 remove friend int id
 * 89 find      UTF name                                                91 send msg  int toId, UTF text
 * 92 messages                           93 profile   UTF name, UTF status, UTF mobile, byte female, bool agreed, short avatar
 * 94 password  UTF oldHash, UTF newHash 95 find table byte tableId    96 my profile
 */
package stubs;

import java.io.*;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.*;

/**
 * An in-memory game server. The constructor seeds three accounts with fish, owned items, friends
 * and a message, and builds twelve tables, three per room, each with a bet of room × 100. run
 * accepts sockets and gives each Client its own daemon thread. A Client reads framed requests and
 * handles each one while holding the server's monitor, so handlers and the round-end timer task
 * never change the shared accounts and tables at the same moment. A sign-in (60) or a relogin of
 * an account already signed in (61) attaches that account to the connection; until then, any other
 * request type only gets a "not signed in" notice. Handlers change the account or table, then
 * answer with a notice (32) and, through changed, fresh balance, inventory or tank messages, while
 * table events go to each seated client through sendAll. When a connection ends, its player leaves
 * their table, and startRound's timer ends a round after roundSeconds and clears that table's
 * ready flags.
 */
public class GameServer implements Runnable {
    /** Length of a table round in seconds. */
    public static int roundSeconds = 60;

    /** Item id = index + 1: name, category, type, gold, xu, bonusExp, days, level. Categories: 1 fish, 3 decoration,
     *  4 avatar, 5 food, 6 medicine, 7 breeding. Types: 1 fuel, 3 timed decoration, 5 food, 6 stone, 7 medicine,
     *  8 machine, 9 avatar, 10 fish (kind id - 13). */
    static final String[] ITEMS = {
        "Bình xăng nhỏ,7,1,100,5,1,0,1", "Bình xăng vừa,7,1,200,10,2,0,1", "Bình xăng lớn,7,1,300,15,3,0,1",
        "Bình xăng đặc biệt,7,1,500,25,5,0,2", "Thức ăn,5,5,10,1,0,0,1", "Ngư thạch,7,6,300,15,3,0,1",
        "Thuốc chữa bệnh,6,7,50,3,1,0,1", "Máy lai,7,8,1000,50,10,0,2", "Đèn nước,3,3,400,20,4,30,2",
        "San hô,3,3,200,10,2,15,1", "Lâu đài,3,3,800,40,8,30,3", "Thức ăn cao cấp,5,5,30,2,1,0,2",
        "Cá vàng,1,10,200,10,2,0,1", "Cá chép,1,10,300,15,3,0,1", "Cá rồng,1,10,900,45,9,0,3",
        "Thuốc bổ,6,7,80,4,1,0,2", "Mũ,4,9,150,8,1,0,1", "Kính,4,9,150,8,1,0,1", "Áo,4,9,250,12,2,0,2",
        "Cây thủy sinh,3,3,100,5,1,20,1"};

    final Map<Integer, Account> accounts = new LinkedHashMap<Integer, Account>();
    final Table[] tables = new Table[12];
    private final ServerSocket socket;
    private final List<Client> clients = new Vector<Client>();
    private final Random random = new Random();
    private int nextFish = 1;

    static String hash(String password) {
        return Integer.toHexString(("fish:" + password).hashCode());
    }

    class Account {
        int id, gold, xu, level = 1, exp, icon = 1, female, avatar;
        String name, hash, status = "", mobile = "";
        boolean agreed = true, signedIn;
        Client client;
        Table table;
        List<Fish> fish = new ArrayList<Fish>();
        List<int[]> timed = new ArrayList<int[]>(); // itemId, totalDays, daysUsed, slot
        int[] items = new int[ITEMS.length + 1];
        List<Integer> friends = new ArrayList<Integer>();
        List<String[]> messages = new ArrayList<String[]>();

        Account(int id, String name, int gold, int xu) {
            this.id = id;
            this.name = name;
            this.hash = hash("123456");
            this.gold = gold;
            this.xu = xu;
            accounts.put(id, this);
        }

        Fish fish(int kind, int female, int age, boolean hungry, boolean sick, boolean ready) {
            Fish f = new Fish();
            f.id = nextFish++;
            f.kind = kind;
            f.female = female;
            f.age = age;
            f.state = age > 0 ? -52 : 0;
            f.hungry = hungry;
            f.sick = sick;
            f.ready = ready;
            fish.add(f);
            return f;
        }

        Fish fishById(int fishId) {
            for (Fish f : fish) {
                if (f.id == fishId) {
                    return f;
                }
            }
            return null;
        }
    }

    static class Fish {
        int id, kind, female, age, state;
        boolean hungry, sick, ready;
    }

    class Table {
        int id, room, bet, host = -1;
        Account[] seats = new Account[4];
        boolean[] ready = new boolean[4];
        boolean playing;

        int mode() {
            return room <= 2 ? 1 : 2;
        }

        int count() {
            int n = 0;
            for (Account a : seats) {
                n += a == null ? 0 : 1;
            }
            return n;
        }

        int seatOf(Account a) {
            for (int i = 0; i < seats.length; i++) {
                if (seats[i] == a) {
                    return i;
                }
            }
            return -1;
        }

        void sendAll(int type, Out out) {
            for (Account a : seats) {
                if (a != null && a.client != null) {
                    a.client.send(type, out);
                }
            }
        }
    }

    /** A payload being written. */
    static class Out extends DataOutputStream {
        Out() {
            super(new ByteArrayOutputStream());
        }

        Out b(int v) throws IOException { writeByte(v); return this; }
        Out s(int v) throws IOException { writeShort(v); return this; }
        Out i(int v) throws IOException { writeInt(v); return this; }
        Out z(boolean v) throws IOException { writeBoolean(v); return this; }
        Out u(String v) throws IOException { writeUTF(v); return this; }

        byte[] bytes() {
            return ((ByteArrayOutputStream) out).toByteArray();
        }
    }

    GameServer(int port) throws IOException {
        socket = new ServerSocket(port);
        Account an = new Account(1, "an", 5000, 200);
        an.fish(0, 1, 0, false, false, true);
        an.fish(1, 0, 0, false, true, false);
        an.fish(2, 1, 0, true, false, false);
        an.fish(3, 0, 3, false, false, false);
        an.fish(4, 1, 0, false, true, false);
        an.fish(5, 0, 0, false, false, false);
        an.fish(8, 1, 0, false, false, false);
        an.items[5] = 10;
        an.items[7] = 1;
        an.items[1] = 1;
        an.items[6] = 1;
        an.items[8] = 1;
        an.items[17] = 1;
        an.items[18] = 1;
        an.timed.add(new int[] {9, 30, 10, 0});
        an.timed.add(new int[] {10, 15, 14, 1});
        an.status = "Thích nuôi cá";
        Account binh = new Account(2, "binh", 50, 0);
        binh.fish(1, 1, 0, false, true, false);
        binh.fish(6, 0, 2, true, false, false);
        binh.female = 1;
        Account chi = new Account(3, "chi", 1000, 20);
        chi.fish(2, 1, 0, false, false, true);
        an.friends.add(2);
        binh.friends.add(1);
        an.messages.add(new String[] {"2", "binh", "Chào bạn!"});
        for (int t = 0; t < tables.length; t++) {
            Table table = tables[t] = new Table();
            table.id = t + 1;
            table.room = t / 3 + 1;
            table.bet = table.room * 100;
        }
    }

    public static GameServer start(int port) throws IOException {
        GameServer server = new GameServer(port);
        Thread thread = new Thread(server, "stub-server");
        thread.setDaemon(true);
        thread.start();
        return server;
    }

    public int port() {
        return socket.getLocalPort();
    }

    public void stop() {
        try {
            socket.close();
        } catch (IOException e) {
        }
        synchronized (clients) {
            for (Client c : clients) {
                c.close();
            }
        }
    }

    public void run() {
        try {
            while (true) {
                Client c = new Client(socket.accept());
                clients.add(c);
                Thread thread = new Thread(c, "stub-client");
                thread.setDaemon(true);
                thread.start();
            }
        } catch (IOException e) {
            // socket closed by stop()
        }
    }

    public static void main(String[] args) throws IOException {
        GameServer server = new GameServer(args.length > 0 ? Integer.parseInt(args[0]) : 5555);
        System.out.println("stand-in server on port " + server.port());
        server.run();
    }

    class Client implements Runnable {
        final Socket link;
        final DataOutputStream out;
        Account me;

        Client(Socket link) throws IOException {
            this.link = link;
            out = new DataOutputStream(new BufferedOutputStream(link.getOutputStream()));
        }

        void send(int type, Out payload) {
            byte[] data = payload.bytes();
            try {
                synchronized (out) {
                    out.writeByte(type);
                    out.writeInt(data.length);
                    out.write(data);
                    out.flush();
                }
            } catch (IOException e) {
                close();
            }
        }

        void notice(String text) throws IOException {
            send(32, new Out().u(text));
        }

        void close() {
            try {
                link.close();
            } catch (IOException e) {
            }
        }

        public void run() {
            try {
                DataInputStream in = new DataInputStream(new BufferedInputStream(link.getInputStream()));
                while (true) {
                    int type = in.readByte();
                    byte[] data = new byte[in.readInt()];
                    in.readFully(data);
                    synchronized (GameServer.this) {
                        try {
                            handle(type, new DataInputStream(new ByteArrayInputStream(data)));
                        } catch (RuntimeException e) {
                            e.printStackTrace();
                        }
                    }
                }
            } catch (IOException e) {
                // client gone
            }
            synchronized (GameServer.this) {
                if (me != null && me.client == this) {
                    try {
                        leaveTable(me);
                    } catch (IOException e) {
                    }
                    me.client = null;
                }
            }
            clients.remove(this);
            close();
        }

        void handle(int type, DataInputStream in) throws IOException {
            if (type == 60) {
                String name = in.readUTF();
                String hash = in.readUTF();
                Account a = byName(name);
                if (a == null) {
                    send(30, new Out().z(false).u("Tài khoản không tồn tại"));
                } else if (!a.hash.equals(hash)) {
                    send(30, new Out().z(false).u("Sai tên đăng nhập hoặc mật khẩu"));
                } else {
                    attach(a);
                    send(30, player(new Out().z(true), a));
                    send(31, tank(a));
                }
                return;
            }
            if (type == 61) {
                Account a = accounts.get(in.readInt());
                if (a == null || !a.signedIn) {
                    send(30, new Out().z(false).u("Phiên đăng nhập đã hết, mời đăng nhập lại"));
                    return;
                }
                attach(a);
                send(40, player(new Out(), a));
                send(31, tank(a));
                return;
            }
            if (me == null) {
                notice("Bạn chưa đăng nhập");
                return;
            }
            Table table = me.table;
            switch (type) {
            case 62:
                send(31, tank(me));
                break;
            case 63: {
                int id = in.readInt();
                int count = 0, money = 0;
                for (Iterator<Fish> it = me.fish.iterator(); it.hasNext();) {
                    Fish f = it.next();
                    if (f.ready && (id == 0 || f.id == id)) {
                        it.remove();
                        count++;
                        money += 100 + f.kind * 30;
                    }
                }
                if (count == 0) {
                    notice("Đã hết");
                    break;
                }
                me.gold += money;
                me.exp += 5 * count;
                notice("Thu hoạch " + count + " cá, được " + money + " gold");
                changed(true, false, true);
                break;
            }
            case 64:
            case 65: {
                int id = in.readInt();
                int cured = 0;
                for (Fish f : me.fish) {
                    if (f.sick && (id == 0 || f.id == id) && medicine() > 0) {
                        f.sick = false;
                        me.items[medicine()]--;
                        cured++;
                    }
                }
                if (cured == 0) {
                    notice(sickFish(id) ? "Bạn chưa có thuốc chữa bệnh" : "Không có cá bệnh");
                    break;
                }
                notice("Đã chữa khỏi " + cured + " cá");
                changed(false, true, true);
                break;
            }
            case 66: {
                Fish f = me.fishById(in.readInt());
                String refusal = f == null ? "Đã hết" : f.kind >= 7 ? "Cá đặc biệt, không bán được"
                        : f.sick ? "Cá bệnh, không bán được" : f.hungry ? "Cá đói, không bán được"
                        : f.age > 0 || f.state == -52 ? "Cá chưa trưởng thành, không bán được" : null;
                if (refusal != null) {
                    notice(refusal);
                    break;
                }
                me.fish.remove(f);
                me.gold += 50 + f.kind * 20;
                notice("Đã bán cá, được " + (50 + f.kind * 20) + " gold");
                changed(true, false, true);
                break;
            }
            case 67: {
                in.readByte();
                Fish f = me.fishById(in.readInt());
                if (f == null) {
                    notice("Đã hết");
                    break;
                }
                me.fish.remove(f);
                notice("Đã thả cá");
                changed(false, false, true);
                break;
            }
            case 68: {
                in.readByte();
                int id = in.readInt();
                int qty = in.readShort();
                int currency = in.readByte();
                String[] item = item(id);
                if (item == null) {
                    notice("Vật phẩm không tồn tại");
                    break;
                }
                int price = Integer.parseInt(item[3 + currency]) * qty;
                if (qty <= 0) {
                    notice("Số lượng mua phải lớn hơn 0");
                } else if ((currency == 0 ? me.gold : me.xu) < price) {
                    notice("Không đủ tiền");
                } else {
                    if (currency == 0) {
                        me.gold -= price;
                    } else {
                        me.xu -= price;
                        me.exp += Integer.parseInt(item[5]) * qty;
                    }
                    boolean tank = item[2].equals("3");
                    if (tank) {
                        me.timed.add(new int[] {id, Integer.parseInt(item[6]), 0, me.timed.size()});
                    } else if (item[2].equals("10")) {
                        for (int n = 0; n < qty; n++) {
                            me.fish(id - 13, random.nextInt(2), 3, false, false, false);
                        }
                        tank = true;
                    } else {
                        me.items[id] += qty;
                    }
                    notice("Mua thành công " + item[0]);
                    changed(true, true, tank);
                }
                break;
            }
            case 69: {
                int id = in.readInt();
                int qty = in.readShort();
                if (item(id) == null || me.items[id] < qty || qty <= 0) {
                    notice("Không có vật phẩm");
                    break;
                }
                me.items[id] -= qty;
                me.gold += Integer.parseInt(item(id)[3]) / 2 * qty;
                notice("Đã bán " + item(id)[0]);
                changed(true, true, false);
                break;
            }
            case 70: {
                int food = in.readInt();
                int count = in.readShort();
                if (item(food) == null || !item(food)[2].equals("5") || me.items[food] < count || count <= 0) {
                    notice("Không đủ thức ăn");
                    break;
                }
                int fed = 0;
                for (Fish f : me.fish) {
                    if (f.hungry && fed < count) {
                        f.hungry = false;
                        fed++;
                    }
                }
                if (fed == 0) {
                    notice("Không có cá đói");
                    break;
                }
                me.items[food] -= fed;
                notice("Đã cho " + fed + " cá ăn");
                changed(false, true, true);
                break;
            }
            case 71: {
                Fish a = me.fishById(in.readInt());
                Fish b = me.fishById(in.readInt());
                int fuel = me.items[1] > 0 ? 1 : me.items[2] > 0 ? 2 : me.items[3] > 0 ? 3 : me.items[4] > 0 ? 4 : 0;
                if (a == null || b == null || a.female == b.female) {
                    notice("Mời bạn chọn cá đực và cá cái để lai");
                } else if (fuel == 0 || me.items[6] == 0 || me.items[8] == 0) {
                    notice("Cần có bình xăng,ngư thạch,máy lai để lai");
                } else {
                    me.items[fuel]--;
                    me.items[6]--;
                    me.fish(random.nextBoolean() ? a.kind : b.kind, random.nextInt(2), 3, false, false, false);
                    notice("Lai cá thành công");
                    changed(false, true, true);
                }
                break;
            }
            case 72: {
                int category = in.readByte();
                Out o = new Out().b(category);
                for (int i = 0; i < ITEMS.length; i++) {
                    String[] it = ITEMS[i].split(",");
                    if (category == 0 || Integer.parseInt(it[1]) == category) {
                        o.i(i + 1).u(it[0]).i(num(it[3])).i(num(it[4])).i(num(it[5])).s(num(it[6])).b(num(it[2]))
                                .b(num(it[7]));
                    }
                }
                send(35, o);
                break;
            }
            case 73:
                send(34, inventory(me));
                break;
            case 74: {
                int mode = in.readByte();
                Out o = new Out().b(mode);
                String[] names = {"Ao cá", "Hồ lớn", "Biển xanh", "Đại dương"};
                for (int r = mode == 1 ? 1 : 3; r <= (mode == 1 ? 2 : 4); r++) {
                    o.b(r).u(names[r - 1]).b(4).i(r * 100).b(0).b(0).b(0);
                }
                send(1, o);
                break;
            }
            case 75: {
                int room = in.readByte();
                Out o = new Out().b(room <= 2 ? 1 : 2);
                for (Table t : tables) {
                    if (t.room == room) {
                        o.b(t.id).u("Bàn " + t.id).b(t.count()).b(4).z(false).z(t.playing).i(t.bet);
                    }
                }
                send(2, o);
                break;
            }
            case 76:
            case 95: {
                int id = in.readByte();
                Table target = null;
                if (type == 76) {
                    target = id >= 1 && id <= tables.length ? tables[id - 1] : null;
                } else {
                    for (Table t : tables) {
                        if (target == null && t.id != id && t.count() < 4 && t.bet <= me.gold
                                && (table == null || t.mode() == table.mode())) {
                            target = t;
                        }
                    }
                }
                if (target == null) {
                    notice("Không tìm thấy bàn chơi");
                } else if (target.count() >= 4) {
                    notice("Bàn chơi đã đầy");
                } else if (me.gold < target.bet) {
                    notice("Không đủ tiền cược");
                } else {
                    enter(target);
                }
                break;
            }
            case 77:
                leaveTable(me);
                break;
            case 78: {
                in.readByte();
                in.readByte();
                boolean ready = in.readBoolean();
                if (table != null) {
                    table.ready[table.seatOf(me)] = ready;
                    table.sendAll(6, new Out().i(me.id).z(ready));
                }
                break;
            }
            case 79: {
                if (table == null) {
                    break;
                }
                int count = 0;
                boolean allReady = true;
                for (int i = 0; i < 4; i++) {
                    if (table.seats[i] != null) {
                        count++;
                        allReady &= table.ready[i] || table.seats[i] == me || table.seats[i].id == table.host;
                    }
                }
                if (!allReady) {
                    notice("Còn người chưa sẵn sàng");
                } else if (count < 2) {
                    notice("Chưa đủ người chơi");
                } else {
                    startRound(table);
                }
                break;
            }
            case 80: {
                Out o = new Out();
                for (Account a : accounts.values()) {
                    if (a != me && a.client != null && a.table == null) {
                        o.i(a.id).u(a.name).i(a.level).i(a.icon).u(a.status);
                    }
                }
                send(24, o);
                break;
            }
            case 81: {
                in.readByte();
                in.readByte();
                Account a = accounts.get(in.readInt());
                if (table == null) {
                    notice("Bạn chưa vào bàn chơi");
                } else if (a == null || a.client == null) {
                    notice("Người chơi không trực tuyến");
                } else {
                    a.client.send(25, new Out().b(table.mode()).b(table.id).u(me.name));
                }
                break;
            }
            case 82: {
                Account a = byName(in.readUTF());
                if (a != null && a.client != null) {
                    a.client.notice(me.name + " từ chối lời mời");
                }
                break;
            }
            case 83: {
                in.readByte();
                Account a = accounts.get(in.readInt());
                if (table == null || table.host != me.id) {
                    notice("Bạn không phải chủ bàn");
                } else if (a == null || a.table != table || a == me) {
                    notice("Không có người chơi");
                } else {
                    table.sendAll(8, new Out().b(table.id).b(table.seatOf(a)).i(a.id));
                    removeFromTable(a);
                }
                break;
            }
            case 84: {
                in.readInt();
                int value = in.readShort();
                if (table != null && table.playing) {
                    int amount = value > 0 ? value : 10 + random.nextInt(20);
                    me.gold += amount;
                    table.sendAll(22, new Out().b(table.id).b(table.seatOf(me)).i(me.id).i(amount).u("Câu được cá"));
                }
                break;
            }
            case 85: {
                String text = in.readUTF();
                if (table != null) {
                    table.sendAll(9, new Out().b(table.id).b(table.seatOf(me)).i(me.id).u(text));
                }
                break;
            }
            case 86:
            case 89: {
                String part = type == 89 ? in.readUTF().toLowerCase() : null;
                Out o = new Out();
                for (Account a : accounts.values()) {
                    if (type == 86 ? me.friends.contains(a.id) : a != me && a.name.toLowerCase().contains(part)) {
                        o.i(a.id).u(a.name).i(a.level).s(a.icon).z(a.client != null).u(a.status);
                    }
                }
                send(type == 86 ? 36 : 43, o);
                break;
            }
            case 87:
            case 88: {
                Account a = accounts.get(in.readInt());
                if (a == null || a == me) {
                    notice("Không tìm thấy người chơi");
                } else if (type == 87 && !me.friends.contains(a.id)) {
                    me.friends.add(a.id);
                    a.friends.add(me.id);
                    if (a.client != null) {
                        a.client.notice(me.name + " đã kết bạn với bạn");
                    }
                } else if (type == 88) {
                    me.friends.remove((Integer) a.id);
                    a.friends.remove((Integer) me.id);
                }
                break;
            }
            case 91: {
                Account a = accounts.get(in.readInt());
                String text = in.readUTF();
                boolean ok = a != null && text.length() > 0 && text.length() <= 160;
                if (ok) {
                    a.messages.add(new String[] {String.valueOf(me.id), me.name, text});
                }
                send(39, new Out().z(ok));
                break;
            }
            case 92: {
                Out o = new Out();
                for (String[] m : me.messages) {
                    o.i(num(m[0])).u(m[1]).u(m[2]);
                }
                send(38, o);
                break;
            }
            case 93: {
                String name = in.readUTF(), status = in.readUTF(), mobile = in.readUTF();
                int female = in.readByte();
                boolean agreed = in.readBoolean();
                int avatar = in.readShort();
                Account other = byName(name);
                String refusal = name.length() == 0 || name.length() > 20 || status.length() > 50 || mobile.length() > 15
                        ? "Thông tin quá dài hoặc để trống" : other != null && other != me ? "Tên đã có người dùng" : null;
                if (refusal != null) {
                    send(41, new Out().z(false).u(refusal));
                    break;
                }
                me.name = name;
                me.status = status;
                me.mobile = mobile;
                me.female = female;
                me.agreed = agreed;
                me.avatar = avatar;
                send(40, player(new Out(), me));
                send(41, new Out().z(true).u("Lưu thông tin thành công"));
                break;
            }
            case 94: {
                String old = in.readUTF(), fresh = in.readUTF();
                if (!old.equals(me.hash)) {
                    notice("Mật khẩu cũ không đúng");
                    break;
                }
                me.hash = fresh;
                send(40, player(new Out(), me));
                notice("Đổi mật khẩu thành công");
                break;
            }
            case 96:
                send(42, player(new Out(), me));
                break;
            default:
                notice("Yêu cầu không hợp lệ");
            }
        }

        void attach(Account a) {
            if (a.client != null && a.client != this) {
                a.client.me = null;
            }
            me = a;
            a.client = this;
            a.signedIn = true;
        }

        /** An owned medicine (type 7), or 0. */
        int medicine() {
            for (int i = 1; i <= ITEMS.length; i++) {
                if (me.items[i] > 0 && item(i)[2].equals("7")) {
                    return i;
                }
            }
            return 0;
        }

        boolean sickFish(int id) {
            for (Fish f : me.fish) {
                if (f.sick && (id == 0 || f.id == id)) {
                    return true;
                }
            }
            return false;
        }

        void changed(boolean balance, boolean items, boolean tank) throws IOException {
            if (balance) {
                send(33, new Out().i(me.gold).i(me.xu).i(me.level).i(me.exp));
            }
            if (items) {
                send(34, inventory(me));
            }
            if (tank) {
                send(31, tank(me));
            }
        }

        void enter(Table t) throws IOException {
            leaveTable(me);
            int seat = t.seatOf(null);
            t.seats[seat] = me;
            t.ready[seat] = false;
            me.table = t;
            if (t.host == -1) {
                t.host = me.id;
            }
            Out o = new Out().b(t.id).b(seat).u("Bàn " + t.id).i(t.bet).i(t.host);
            for (int i = 0; i < 4; i++) {
                Account a = t.seats[i];
                if (a == null) {
                    o.i(-1);
                } else {
                    o.i(a.id).u(a.name).i(a.gold).i(a.xu).s(a.icon).i(a.level).z(t.ready[i]);
                }
            }
            send(3, o);
            for (Account a : t.seats) {
                if (a != null && a != me && a.client != null) {
                    a.client.send(11, new Out().b(seat).i(me.id).u(me.name).i(me.gold).i(me.xu).s(me.icon).i(me.level));
                }
            }
        }
    }

    Account byName(String name) {
        for (Account a : accounts.values()) {
            if (a.name.equalsIgnoreCase(name)) {
                return a;
            }
        }
        return null;
    }

    static String[] item(int id) {
        return id >= 1 && id <= ITEMS.length ? ITEMS[id - 1].split(",") : null;
    }

    static int num(String s) {
        return Integer.parseInt(s);
    }

    Out player(Out o, Account a) throws IOException {
        return o.i(a.id).u(a.name).i(a.gold).i(a.xu).i(a.level).i(a.exp).s(a.icon).u(a.hash).u(a.status)
                .u(a.mobile).b(a.female).z(a.agreed).s(a.avatar);
    }

    Out tank(Account a) throws IOException {
        Out o = new Out().b(a.fish.size());
        for (Fish f : a.fish) {
            o.i(f.id).b(f.kind).b(f.female == 1 ? 0 : 1).s(f.age).b(f.state).z(f.hungry).z(f.sick).z(f.ready);
        }
        o.b(a.timed.size());
        for (int[] t : a.timed) {
            String[] it = item(t[0]);
            o.b(t[0]).u(it[0]).s(t[1]).s(t[2]).b(t[3]).b(num(it[7]));
        }
        return o;
    }

    Out inventory(Account a) throws IOException {
        int n = 0;
        for (int id = 1; id <= ITEMS.length; id++) {
            n += a.items[id] > 0 ? 1 : 0;
        }
        Out o = new Out().s(n);
        for (int id = 1; id <= ITEMS.length; id++) {
            if (a.items[id] > 0) {
                String[] it = item(id);
                o.b(id).b(num(it[2])).u(it[0]).s(a.items[id]).i(num(it[3]));
            }
        }
        return o;
    }

    void removeFromTable(Account a) throws IOException {
        Table t = a.table;
        int seat = t.seatOf(a);
        t.seats[seat] = null;
        t.ready[seat] = false;
        a.table = null;
        if (t.host == a.id) {
            t.host = -1;
            for (Account other : t.seats) {
                if (other != null && t.host == -1) {
                    t.host = other.id;
                }
            }
        }
        if (t.count() == 0) {
            t.playing = false;
        }
    }

    void leaveTable(Account a) throws IOException {
        Table t = a.table;
        if (t == null) {
            return;
        }
        removeFromTable(a);
        Out o = new Out().i(a.id).i(t.host);
        t.sendAll(4, o);
        if (a.client != null) {
            a.client.send(4, o);
        }
    }

    void startRound(final Table t) throws IOException {
        t.playing = true;
        t.sendAll(5, new Out().b(t.id).b(0).i(roundSeconds));
        new Timer(true).schedule(new TimerTask() {
            public void run() {
                synchronized (GameServer.this) {
                    try {
                        t.playing = false;
                        Arrays.fill(t.ready, false);
                        t.sendAll(5, new Out().b(t.id).b(0).i(0));
                    } catch (IOException e) {
                    }
                }
            }
        }, roundSeconds * 1000L);
    }
}
