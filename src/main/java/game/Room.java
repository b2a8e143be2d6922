/*
 * The table the player sits at (type-3 answer onwards): its seats, bet, host, ready flags, chat
 * lines and the round's time left. Left/right focus a seat; the left key opens the player menu
 * (the host's has invite and kick), fire starts (host) or toggles ready, the right key shows the
 * focused player.
 */
package game;

import game.main.Alert;
import game.main.FishMidlet;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public class Room extends TableScreen {
    public int roomId;
    public int tableId;
    public int seatId;
    public String name;
    public int betAmount;
    public int ownerId;
    public int maxPlayers;
    public int seatCount;
    public Player[] players;
    public Motion[] seatPositions;
    public int timeLeft;
    public boolean ready;
    public boolean playing;
    public boolean closing;
    /** Seats per row. */
    int columns = 2;
    int seat;
    String[] chat;
    private long[] chatUntil;
    private int shownTime;
    private long endsAt;

    public void setup(int tableId, int seatId, Vector seats, int bet, int hostId, String name) {
        this.tableId = tableId;
        this.seatId = seatId;
        this.name = name;
        betAmount = bet;
        roomId = MenuOwner.mode;
        seatCount = seats.size();
        players = new Player[seatCount];
        seats.copyInto(players);
        maxPlayers = TableManager.instance().tableAt(tableId).max;
        if (maxPlayers <= 0) {
            maxPlayers = seatCount;
        }
        chat = new String[seatCount];
        chatUntil = new long[seatCount];
        seatPositions = new Motion[seatCount];
        int gap = (Alert.screenWidth - columns * SEAT_W) / (columns + 1);
        for (int i = 0; i < seatCount; i++) {
            seatPositions[i] = new Motion();
            seatPositions[i].x = gap + (i % columns) * (SEAT_W + gap);
            seatPositions[i].y = 60 + (i / columns) * (SEAT_H + 24);
        }
        seat = seatId >= 0 && seatId < seatCount ? seatId : 0;
        ready = false;
        playing = false;
        closing = false;
        timeLeft = 0;
        setHost(hostId);
        show(this);
    }

    /** Shows the table with the soft keys its state calls for. */
    static void show(Room room) {
        room.setCommands();
        room.show();
    }

    private void setCommands() {
        boolean host = ownerId == FishMidlet.m_myPlayerInfo.id;
        leftCommand = new MenuItem("Menu", host ? (Command) new MainMenuOpener(this) : new FriendMenuOpener(this));
        middleCommand = host ? new MenuItem("Bắt đầu", new StartGameAction(this))
                : new MenuItem(ready ? "Bỏ sẵn sàng" : "Sẵn sàng", new ToggleReadyAction(this));
        rightCommand = new MenuItem("Chi tiết", new DetailItemView(new MainMenuOpener(this)));
    }

    /** Follows the round clock (type 5 sets timeLeft; GameTickTask calls this every second). */
    public void refresh() {
        long now = System.currentTimeMillis();
        if (timeLeft != shownTime) {
            endsAt = now + timeLeft * 1000L;
        } else if (timeLeft > 0) {
            timeLeft = (int) Math.max(0, (endsAt - now + 999) / 1000);
        }
        shownTime = timeLeft;
        if (timeLeft > 0 && !playing) {
            // the round has started: the start request is answered
            Alert.closeDialog();
            FeedController.startRound(ownerId);
        } else if (timeLeft == 0 && playing) {
            // the server clears every ready flag at the round's end without telling
            ready = false;
            for (int i = 0; i < seatCount; i++) {
                players[i].ready = false;
            }
            FeedController.endRound();
        }
        playing = timeLeft > 0;
        if (!closing) {
            setCommands();
        }
    }

    /** A player left (type 4, or kicked: type 8); the local player goes back to the room list. */
    public void leave(int playerId) {
        if (playerId == FishMidlet.m_myPlayerInfo.id) {
            ready = false;
            Alert.closeDialog();
            if (RoomManager.rooms != null) {
                MenuOwner.lobby().show();
            } else {
                FeedController.instance.screen.show();
            }
            return;
        }
        int i = seatIndexOf(playerId);
        if (i != -1) {
            players[i] = new Player();
            players[i].id = -1;
            players[i].name = "";
            chat[i] = null;
        }
    }

    /** Type 4's second value: the host after a leave. */
    public void setHost(int hostId) {
        ownerId = hostId;
        for (int i = 0; i < seatCount; i++) {
            players[i].host = players[i].id == hostId;
        }
        refresh();
    }

    public void setReady(int playerId, boolean ready) {
        Player p = playerById(playerId);
        if (p != null) {
            p.ready = ready;
        }
        if (playerId == FishMidlet.m_myPlayerInfo.id) {
            this.ready = ready;
        }
        refresh();
    }

    /** A chat line over the player's seat for four seconds. */
    public void setMessage(int playerId, String text) {
        int i = seatIndexOf(playerId);
        if (i != -1) {
            chat[i] = text;
            chatUntil[i] = System.currentTimeMillis() + 4000;
        }
    }

    public int seatIndexOf(int playerId) {
        for (int i = 0; i < seatCount; i++) {
            if (players[i].id == playerId) {
                return i;
            }
        }
        return -1;
    }

    public Player playerById(int playerId) {
        int i = seatIndexOf(playerId);
        return i == -1 ? null : players[i];
    }

    /** The invitable players (type 24), listed to pick one to invite. */
    public void setPlayers(Vector list) {
        RoomManager.players = list;
        if (list.size() == 0) {
            Alert.showMessage("Không có người chơi");
            return;
        }
        ItemListScreen screen = ItemListScreen.getInstance();
        screen.showItems(list);
        screen.showConfirm("Mời chơi", null, new MenuItem("Mời", new InviteAction(this)),
                new MenuItem("Đóng", new RefreshTableAction(this)));
    }

    /** The player on the focused seat, or null for an empty seat. */
    Player focused() {
        return players[seat].id == -1 ? null : players[seat];
    }

    public void update() {
        long now = System.currentTimeMillis();
        for (int i = 0; i < seatCount; i++) {
            if (chat[i] != null && now > chatUntil[i]) {
                chat[i] = null;
            }
        }
    }

    public void handleInput() {
        if (Alert.keyPressed[4]) {
            Alert.keyPressed[4] = false;
            seat = (seat + seatCount - 1) % seatCount;
        } else if (Alert.keyPressed[6]) {
            Alert.keyPressed[6] = false;
            seat = (seat + 1) % seatCount;
        }
        if (Alert.pointerPressed) {
            for (int i = 0; i < seatCount; i++) {
                if (Alert.isPointerIn(seatPositions[i].x, seatPositions[i].y, SEAT_W, SEAT_H)) {
                    seat = i;
                }
            }
        }
        super.handleInput();
    }

    public void paint(Graphics g) {
        int w = Alert.screenWidth;
        g.setColor(0x10324A);
        g.fillRect(0, 0, w, Alert.screenHeight);
        TextRenderer.drawOutlinedText(g, name, w / 2, 4, 0xFFFF00, 0, 1);
        TextRenderer.drawText(g, "Cược " + betAmount + (playing ? "   Còn " + timeLeft + "s" : ""), w / 2, 22, 0xFFFFFF, 1);
        if (closing) {
            // table details
            int y = 46;
            TextRenderer.drawText(g, "Bàn " + tableId + ": " + countPlayers(this) + "/" + maxPlayers + " người", 10, y, 0xFFFFFF, 0);
            for (int i = 0; i < seatCount; i++) {
                Player p = players[i];
                if (p.id != -1) {
                    y += 18;
                    TextRenderer.drawText(g, (p.host ? "* " : "  ") + p.name + p.levelTag + "  Gold " + p.money[0] + "  Xu "
                            + p.money[1], 10, y, p.ready ? 0x80FF80 : 0xFFFFFF, 0);
                }
            }
        } else {
            for (int i = 0; i < seatCount; i++) {
                drawSeat(g, players[i], seatPositions[i].x, seatPositions[i].y, i == seat, chat[i]);
            }
        }
        super.paint(g);
    }
}
