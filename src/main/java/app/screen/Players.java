/*
 * The table the player sits at: one row per seat (name, host or ready mark) under the bet, the
 * round state and the last chat lines. The host gets FriendMenuAction's menu and "Bắt đầu", a
 * guest SocialMenuAction's menu and "Sẵn sàng". The server's table answers land here.
 */
package app.screen;

import java.util.Vector;

import app.screen.main.FishMidlet;
import app.screen.main.GameCanvas;

public final class Players extends InfoScreen {

    /**
     * Created on the first getInstance call and reused for every later table.
     */
    private static Players instance;
    public int tableId;
    public int seatId;
    public int seatIndex;
    public int entryCost;
    public int ownerId;
    public int maxPlayers;
    /**
     * Counts occupied and empty seats alike. setup sets it equal to maxPlayers, and leaving the
     * table oneself drops it to 0 while maxPlayers keeps the seat total.
     */
    public int seatCount;
    public int timeLeft;
    public boolean ready;
    public boolean inGame;
    public boolean showCloseButton;
    public PlayerInfo[] seats;
    public PlayerInfo[] players;
    public MenuItem closeItem;
    /**
     * The last chat and result lines, at most three once say has trimmed them.
     */
    public Vector items;
    /**
     * Null means the header and lines are stale, and update rebuilds them on the next frame.
     */
    public String infoText;

    public static Players getInstance() {
        if (instance == null) {
            instance = new Players();
        }
        return instance;
    }

    /** Back to the table from a page opened over it. */
    static void show(Players table) {
        table.activate();
    }

    /**
     * Empty seats carry id -1, so they are skipped; four seats with one vacated give 3.
     */
    static int countPlayers(Players table) {
        int n = 0;
        for (int i = 0; i < table.seatCount; i++) {
            if (table.seats[i].id != -1) {
                n++;
            }
        }
        return n;
    }

    public final void setup(int tableId, int seatId, String name, int bet, int hostId, Vector seatList) {
        this.tableId = tableId;
        this.seatId = seatId;
        entryCost = bet;
        seatCount = maxPlayers = seatList.size();
        // seats and players become one shared array, so seat and leave change both. The seats must
        // be filled before setHost runs, because setHost reads them.
        seats = players = new PlayerInfo[seatCount];
        seatList.copyInto(seats);
        ready = inGame = showCloseButton = false;
        items = new Vector();
        setHost(hostId);
        GameCanvas.closeDialog();
        open(name, null);
    }

    /**
     * Rebuilds rows from the seats in seat order and marks as host only the seats whose id matches
     * hostId. It clears infoText so that update redraws, and it runs after every seat change.
     */
    private void setHost(int hostId) {
        ownerId = hostId;
        rows.removeAllElements();
        for (int i = 0; i < seatCount; i++) {
            seats[i].host = seats[i].id == hostId;
            rows.addElement(seats[i]);
        }
        infoText = null;
        setKeys();
    }

    /**
     * Picks the soft keys. While showCloseButton is set, only the close item shows. Otherwise the
     * host gets the start menu and a guest gets the ready toggle, whose label follows ready.
     */
    final void setKeys() {
        if (showCloseButton) {
            leftItem = rightItem = null;
            centerItem = closeItem;
        } else if (ownerId == FishMidlet.m_myPlayerInfo.id) {
            leftItem = new MenuItem("Menu", new FriendMenuAction(this));
            centerItem = new MenuItem("Bắt đầu", new StartGameAction(this));
        } else {
            leftItem = new MenuItem("Menu", new SocialMenuAction(this));
            centerItem = new MenuItem(ready ? "Bỏ sẵn sàng" : "Sẵn sàng", new ToggleReadyAction(this));
        }
        // The details key is present only while no close button shows.
        if (!showCloseButton) {
            rightItem = new MenuItem("Chi tiết", new FriendsMenu(new FriendMenuAction(this)));
        }
    }

    private PlayerInfo byId(int id) {
        for (int i = 0; i < seatCount; i++) {
            if (seats[i].id == id) {
                return seats[i];
            }
        }
        return null;
    }

    /**
     * Leaving oneself zeroes seatCount before onExit, so every seat loop sees no seats; this path
     * skips setHost.
     */
    public final void leave(int playerId, int hostId) {
        if (playerId == FishMidlet.m_myPlayerInfo.id) {
            GameCanvas.closeDialog();
            showCloseButton = false;
            seatCount = 0;
            onExit();
            return;
        }
        for (int i = 0; i < seatCount; i++) {
            if (seats[i].id == playerId) {
                // A fresh empty record replaces the seat and leaves the departed player's object
                // untouched; label then shows the seat as (trống).
                seats[i] = new PlayerInfo();
                seats[i].setId(-1);
                seats[i].name = "";
            }
        }
        setHost(hostId);
    }

    public final void kicked(int playerId) {
        // Passes the current ownerId, so a kick never changes the host. The notice comes after
        // leave has closed the table.
        leave(playerId, ownerId);
        if (playerId == FishMidlet.m_myPlayerInfo.id) {
            GameCanvas.showMessage("Bạn đã bị đuổi khỏi bàn chơi");
        }
    }

    public final void seat(int seat, PlayerInfo p) {
        // Out-of-range seat numbers are ignored, and a newcomer always starts not ready.
        if (seat >= 0 && seat < seatCount) {
            p.ready = false;
            seats[seat] = p;
            setHost(ownerId);
        }
    }

    public final void setReady(int playerId, boolean isReady) {
        PlayerInfo p = byId(playerId);
        if (p != null) {
            p.ready = isReady;
        }
        // Only one's own status changes the ready flag that labels the centre key.
        if (playerId == FishMidlet.m_myPlayerInfo.id) {
            ready = isReady;
            GameCanvas.closeDialog();
        }
        setKeys();
        infoText = null;
    }

    public final void setTime(int time) {
        timeLeft = time;
        // Any positive time means a round is running. A time of 0 or less ends the round and
        // clears every ready mark.
        inGame = time > 0;
        infoText = null;
        GameCanvas.closeDialog();
        if (inGame) {
            // Session gets the number of occupied seats, for example 3 of 4.
            Session.startRound(countPlayers(this), ownerId, false);
        } else {
            ready = false;
            for (int i = 0; i < seatCount; i++) {
                seats[i].ready = false;
            }
            Session.endRound();
        }
    }

    public final void setMessage(int playerId, String text) {
        PlayerInfo p = byId(playerId);
        // An unknown sender's text is shown without a name prefix.
        say((p == null ? "" : p.name + ": ") + text);
    }

    public final void result(int playerId, int amount, String text) {
        PlayerInfo p = byId(playerId);
        if (p != null) {
            p.currency[0] += amount;
            say(p.name + ": " + text + " " + amount);
        }
        // Also adds the amount to the signed-in player's gold, unless that seat already holds the
        // same object, so a win of 50 is counted once and not twice. This also applies when the
        // player has no seat record.
        if (playerId == FishMidlet.m_myPlayerInfo.id && p != FishMidlet.m_myPlayerInfo) {
            FishMidlet.m_myPlayerInfo.currency[0] += amount;
        }
    }

    private void say(String line) {
        if (items == null) {
            items = new Vector();
        }
        items.addElement(line);
        // Keeps the newest three lines: after A, B and C, a fourth line D leaves B, C and D.
        if (items.size() > 3) {
            items.removeElementAt(0);
        }
        infoText = null;
    }

    public final void showPlayers(Vector list) {
        GameCanvas.closeDialog();
        // An empty answer shows a notice and leaves the list as it was.
        if (list.size() == 0) {
            GameCanvas.showMessage("Không có người chơi");
            return;
        }
        // A list is cleared before its items are replaced only when it is already on screen.
        if (GameCanvas.currentScreen == ListPanel.getInstance()) {
            ListPanel.getInstance().clear();
        }
        ListPanel.getInstance().setItems(list);
        ListPanel.getInstance().showWithButtons("Mời chơi", null, new MenuItem("Mời", new InviteAction(this)),
                new MenuItem("Đóng", new CloseListAction(this)));
    }

    public String label(Object row) {
        PlayerInfo p = (PlayerInfo) row;
        if (p.id == -1) {
            return "(trống)";
        }
        // The host mark wins over the ready mark. Level and gold are added only while the close
        // button shows, as in "X [chủ bàn] Lv 3, 500 Gold".
        return p.name + (p.host ? " [chủ bàn]" : p.ready ? " [sẵn sàng]" : "")
                + (showCloseButton ? " Lv " + p.level + ", " + p.currency[0] + " Gold" : "");
    }

    public void update() {
        // Rebuilds only after infoText was cleared. For a bet of 100 with 2 of 4 seats taken and
        // 30 seconds left in a round, the header reads "Cược 100, 2/4 người, đang chơi 30s",
        // followed by the chat lines.
        if (infoText == null) {
            if (items == null) {
                items = new Vector();
            }
            infoText = "Cược " + entryCost + ", " + countPlayers(this) + "/" + maxPlayers + " người"
                    + (inGame ? ", đang chơi " + timeLeft + "s" : "");
            lines = new String[items.size() + 1];
            lines[0] = infoText;
            for (int i = 0; i < items.size(); i++) {
                lines[i + 1] = (String) items.elementAt(i);
            }
            setKeys();
        }
        super.update();
    }

    public void handleInput() {
        // Stores the cursor as it stands before super.handleInput reacts to this frame's keys.
        seatIndex = cursor;
        super.handleInput();
    }
}
