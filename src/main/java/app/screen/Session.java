/*
 * Runs the tank screen as a single shared object with two modes. While boards is null it ticks,
 * paints and takes input for the current tank. While boards is set by startRound it paints the
 * round boards and leaves input to the base screen. setTank rebuilds the current tank from the
 * server's stream and carries over sprites and selections from the tank it replaces. startRound
 * schedules GameTimerTask on a Timer every second, and close or endRound cancels it and gives the
 * canvas back; the package-static accessors at the bottom expose the private countdown and round
 * state to package classes.
 */
package app.screen;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Timer;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import app.screen.main.FishMidlet;
import app.screen.main.GameCanvas;

/**
 * The tank screen. open() shows it after sign-in and asks for the tank; setTank reads the tank
 * the server sends (fish swimming, timed items with their days left). Left and right pick a fish,
 * up and down a timed item (its box shows the days left); the toolbar, the number keys and the
 * centre soft key run the tank jobs; the left soft key opens the game menu and the right one the
 * lobby's room modes. A round (GameTimerTask) runs on the boards given to startRound.
 */
public final class Session extends BaseScreen {
    /**
     * Counts refresh calls; paint derives the two-frame animation phase from it.
     */
    public static int tick;
    public static int retries;
    public static int errors;
    public static String token;
    public static String cookie;
    public static boolean connected;
    public static long lastPing;
    public static int sequence;
    public static byte[] buffer;
    public static int bufferLength;
    public static Vector pending;
    public static int pendingCount;
    public static boolean ready;
    public static Callback listener;
    public static Callback handler;
    public static int sentBytes;
    public static int recvBytes;
    public static int dropped;
    public static int rawCount;
    public static Response reply;
    /** Player id of the host of the running round. */
    public static int hostId;
    /** Height of the sand strip at the bottom where the timed items stand. */
    public static int panelHeight;
    /** Left edge of the visible part of the scene. */
    public static int cameraX;
    /**
     * The single screen; cinitclone resets it to null so that the next getInstance builds a fresh
     * one.
     */
    public static Session instance;
    /** The first tools have icons and show in the header's toolbar. */
    private static final int TOOLBAR = 4;

    /**
     * Only the entry at currentTank is read or replaced; setTank swaps in a new tank object there.
     */
    public FishTank[] tanks = {new FishTank()};
    public int currentTank;
    /**
     * Non-null while a round runs; this null test switches input, painting and the end-of-round
     * popup between tank mode and round mode.
     */
    public FishTank[] boards;
    private final MenuItem[] tools;
    /**
     * tickSession takes one off per call; at one tick a second, 3600 ticks make the hour
     * onCountdownExpired speaks of, and the value must stay within a short.
     */
    private short countdown = 3600;
    /**
     * Wall-clock start of the round in milliseconds; tickSession turns the difference into whole
     * seconds in elapsed.
     */
    private long started;
    private long elapsed;
    private boolean extended;
    /**
     * refresh keeps offering the confirm popup while roundOver is set and confirmed is not;
     * startRound clears both, close clears only roundOver.
     */
    private boolean roundOver;
    private boolean confirmed;
    private RoundEndEffect effect;
    private Timer timer;
    /**
     * Null when the round started over this screen itself, in which case close re-shows the tank.
     */
    private BaseScreen roundParent;
    /** The owned items shown on the sand, and the list they were made from. */
    private BackgroundSlot[] supplies = new BackgroundSlot[0];
    /**
     * Compared by identity to tell when the slots must be rebuilt.
     */
    private Vector suppliesOf;

    static {
        Static.regClass(15);
        cinitclone();
    }

    /**
     * Puts the static defaults back: a 30-pixel sand strip, the camera at the left edge and no
     * instance; the static block runs it once when the class loads.
     */
    public static void cinitclone() {
        panelHeight = 30;
        cameraX = 0;
        instance = null;
    }

    private Session() {
        // A null refcode becomes an empty string, so the link item gets a non-null config.
        Settings2 settings = new Settings2(FishMidlet.refcode == null ? "" : FishMidlet.refcode);
        // Only the first TOOLBAR (4) entries are drawn in and hit by header taps; the fifth, the
        // web link, is reached through number key 5 and the Chăm sóc popup.
        tools = new MenuItem[] {
            new ImageMenuItem(this, "Thu hoạch", new HarvestAction(this), icon(4)),
            new ImageMenuItem(this, "Chữa tất cả", new UseMedicineAction(this), icon(6)),
            new ImageMenuItem(this, "Chữa cá", new TreatFishAction(this), icon(6)),
            new ImageMenuItem(this, "Lai cá", BreedScreen.getInstance(), icon(7)),
            settings.linkItem("Trang web"),
        };
        leftItem = new MenuItem("Menu", MainScreen.getInstance());
        centerItem = new MenuItem("Chăm sóc", new Action() {
            public void onSelect() {
                Vector v = new Vector();
                for (int i = 0; i < tools.length; i++) {
                    // Each tool is copied into a plain label-and-action item, without its icon,
                    // for the popup list.
                    v.addElement(new MenuItem(tools[i].label, tools[i].action));
                }
                GameCanvas.popupMenu.show(v, 0);
            }
        });
        UiContext menu = GameCanvas.popupMenu;
        // Built once; the lobby key shows these same two items each time.
        final Vector modes = new Vector();
        modes.addElement(new SixIconItem(menu, "Phòng thường", new BackToLobbyCommand(menu)));
        modes.addElement(new SevenIconItem(menu, "Phòng cao cấp", new ReturnToLobbyCommand(menu)));
        rightItem = new MenuItem("Sảnh", new Action() {
            public void onSelect() {
                GameCanvas.popupMenu.show(modes, 1);
            }
        });
    }

    /** A 16x16 item icon as a picture. */
    private static Icon icon(int index) {
        // Draws item-sheet frame index onto a blank mutable 16x16 image, so the toolbar keeps a
        // ready-made picture.
        javax.microedition.lcdui.Image img = javax.microedition.lcdui.Image.createImage(16, 16);
        Sprites.instance.drawItemIcon(img.getGraphics(), index, 0, 0, 0);
        return new Icon(img);
    }

    public static Session getInstance() {
        if (instance == null) {
            instance = new Session();
        }
        return instance;
    }

    /** Shows the tank after sign-in and asks the server for it. */
    public static void open() {
        // Shows the screen first and then sends both requests; setTank fills in the tank when the
        // answer arrives.
        getInstance().show();
        GameClient.getInstance().requestTank();
        GameClient.getInstance().requestItems();
    }

    /** Reads the TANK answer: the fish, then the timed items. */
    public static void setTank(DataInputStream in) throws IOException {
        Session s = getInstance();
        // The replaced tank is kept so that sprites, the selected fish and the selected item carry
        // over.
        FishTank old = s.tanks[s.currentTank];
        FishTank tank = new FishTank();
        // Counts are signed bytes: a value above 127 reads as negative and the loop then runs zero
        // times.
        int n = in.readByte();
        for (int i = 0; i < n; i++) {
            FishRenderer f = new FishRenderer();
            f.id = in.readInt();
            f.kind = in.readByte();
            f.gender = in.readByte();
            f.age = in.readShort();
            f.state = in.readByte();
            f.hungry = in.readBoolean();
            f.sick = in.readBoolean();
            f.ready = in.readBoolean();
            // Kind 2 and id 57, for example, give the name "Cá 3 #57".
            f.name = "Cá " + (f.kind + 1) + " #" + f.id;
            // A fish with the same id and kind as one in the old tank keeps that sprite and its
            // motion; with no match it gets a new sprite for kind + 1.
            for (int j = 0; j < old.fishes.size(); j++) {
                FishRenderer o = (FishRenderer) old.fishes.elementAt(j);
                if (o.id == f.id && o.kind == f.kind) {
                    f.sprite = o.sprite;
                }
            }
            if (f.sprite == null) {
                f.sprite = new FishSprite(f.kind + 1);
            }
            tank.fishes.addElement(f);
            // The selection follows the fish id across reloads.
            if (old.fish != null && old.fish.id == f.id) {
                tank.fish = f;
            }
            // Only the first matching state shows: a fish that is both sick and hungry floats
            // "Bệnh" in yellow at its sprite's position.
            String note = f.sick ? "Bệnh" : f.hungry ? "Đói" : f.ready ? "Thu hoạch" : null;
            if (note != null) {
                Animator.getInstance().floatText(note, f.sprite.motion.x, f.sprite.motion.y, 0xffff00);
            }
        }
        // If the selected fish is gone, the first fish is selected; an empty tank leaves tank.fish
        // null.
        if (tank.fish == null && n > 0) {
            tank.fish = (FishRenderer) tank.fishes.elementAt(0);
        }
        n = in.readByte();
        for (int i = 0; i < n; i++) {
            ItemInfoItem info = new ItemInfoItem();
            info.id = in.readByte();
            info.name = in.readUTF();
            info.expiryDays = in.readShort();
            // Each item record is a byte id, a UTF name, a short expiry, this short, a byte slot
            // and a byte level; this short goes to setDaysLeft.
            int used = in.readShort();
            int slot = in.readByte();
            info.level = in.readByte();
            // Each item is registered in ItemStore as well as placed in the tank.
            ItemStore.getInstance().putItem(info);
            FishSprite2 item = new FishSprite2(info, i);
            item.slot = slot;
            item.setDaysLeft(used);
            item.updatePosition();
            item.updateCenter();
            tank.items.addElement(item);
        }
        // Keeps the old item index while it is below the new count, otherwise the last index: old
        // 4 with n = 3 gives 2, and n = 0 gives -1.
        tank.item = old.item < n ? old.item : n - 1;
        // The old tank stays in place until the whole answer has been read.
        s.tanks[s.currentTank] = tank;
    }

    public final FishTank tank() {
        return tanks[currentTank];
    }

    public final void openShop() {
        StoreScreen.getInstance().open();
    }

    /** Session page address on the publisher site for the given settings. */
    public static String getUrl(String config) {
        // Needs FishMidlet.m_myPlayerInfo to be set, since its id goes into the address.
        return "http://www.publisher.example/?ref=" + config + "&id=" + FishMidlet.m_myPlayerInfo.id;
    }

    public final void handleInput() {
        // During a round, the tank's arrows, number keys and taps are skipped, and only the base
        // screen handles input.
        if (boards != null) {
            super.handleInput();
            return;
        }
        FishTank tank = tank();
        boolean[] keys = GameCanvas.keys;
        // Keys 4/6 move the fish selection by -1/+1, otherwise keys 2/8 move the item selection;
        // all four flags are then cleared, so one press moves one step.
        if (keys[4] || keys[6]) {
            tank.selectFish(keys[4] ? -1 : 1);
        } else if (keys[2] || keys[8]) {
            tank.selectItem(keys[2] ? -1 : 1);
        }
        keys[2] = keys[4] = keys[6] = keys[8] = false;
        // Number key i runs tools[i - 1], so keys 1 to 5 map to the five tools, and each flag is
        // cleared before its action runs.
        for (int i = 1; i <= tools.length && i < 10; i++) {
            if (GameCanvas.numKeys[i]) {
                GameCanvas.numKeys[i] = false;
                tools[i - 1].action.onSelect();
            }
        }
        // Taps above headerHeight + 20 hit the toolbar in 22-pixel cells from toolX: on a 240-wide
        // screen toolX is 152, so x = 180 gives cell (180 - 152) / 22 = 1, Chữa tất cả.
        if (GameCanvas.pointerPressed && GameCanvas.pointerY < headerHeight + 20) {
            int i = (GameCanvas.pointerX - toolX()) / 22;
            // The x check is needed because integer division rounds toward zero: x = 140 would
            // give (140 - 152) / 22 = 0 and hit cell 0.
            if (GameCanvas.pointerX >= toolX() && i < TOOLBAR) {
                GameCanvas.pointerPressed = false;
                tools[i].action.onSelect();
            }
        } else if (GameCanvas.pointerPressed && GameCanvas.pointerY < GameCanvas.screenHeight - GameCanvas.commandBarHeight) {
            pick(tank, GameCanvas.pointerX, GameCanvas.pointerY);
        }
        super.handleInput();
    }

    /** Selects the fish or timed item under a tap. */
    private static void pick(FishTank tank, int px, int py) {
        // Fish are tested first, in list order, against their sprite rectangles, so the earliest
        // fish wins where sprites overlap; items count as hit within 11 pixels of their centre on
        // each axis.
        for (int i = 0; i < tank.fishes.size(); i++) {
            FishRenderer f = (FishRenderer) tank.fishes.elementAt(i);
            MotionState m = f.sprite.motion;
            if (px >= m.x && px < m.x + f.sprite.width && py >= m.y && py < m.y + f.sprite.height) {
                tank.fish = f;
                GameCanvas.pointerPressed = false;
                return;
            }
        }
        for (int i = 0; i < tank.items.size(); i++) {
            FishSprite2 it = (FishSprite2) tank.items.elementAt(i);
            if (Math.abs(px - it.centerX) < 12 && Math.abs(py - it.centerY) < 12) {
                tank.item = i;
                GameCanvas.pointerPressed = false;
                return;
            }
        }
    }

    private int toolX() {
        // Right-aligns the four 22-pixel cells, 88 pixels in from the right edge.
        return GameCanvas.screenWidth - TOOLBAR * 22;
    }

    public final void refresh() {
        tick++;
        // The tank and the floating texts advance only while no round timer exists.
        if (timer == null) {
            tank().tick();
            Animator.getInstance().update();
        }
        if (effect != null) {
            effect.update();
        }
        // Once the round is over and unconfirmed, the board-fish list plus Đóng is rebuilt
        // whenever no popup is visible, so dismissing it without confirming brings it back on the
        // next refresh.
        if (roundOver && !confirmed && boards != null && !GameCanvas.popupMenu.visible) {
            Vector v = new Vector();
            for (int i = 0; i < boards.length; i++) {
                if (boards[i] != null && boards[i].fish != null) {
                    v.addElement(new MenuItem(boards[i].fish.name, new ConfirmAction(this, boards[i].fish)));
                }
            }
            v.addElement(new MenuItem("Đóng", new CloseAction(this)));
            GameCanvas.popupMenu.show(v, 0);
        }
    }

    public final void paint(Graphics g) {
        int w = GameCanvas.screenWidth;
        int h = GameCanvas.screenHeight;
        g.setClip(0, 0, w, h);
        g.setColor(0x1060a0);
        g.fillRect(0, 0, w, h);
        g.setColor(0x2080c0);
        // The water band ends 20 pixels above the bottom; the sand strip sits directly on the
        // command bar, panelHeight tall.
        g.fillRect(0, h - FishTank.waterHeight - 20, w, FishTank.waterHeight);
        g.setColor(0xc8a050);
        g.fillRect(0, h - GameCanvas.commandBarHeight - panelHeight, w, panelHeight);
        if (boards != null) {
            for (int i = 0; i < boards.length; i++) {
                if (boards[i] != null) {
                    // (tick >> 3) & 1 flips every 8 ticks: ticks 0-7 give 0 and ticks 8-15 give 1.
                    boards[i].paint(g, (tick >> 3) & 1);
                }
            }
        } else {
            tank().paint(g, (tick >> 3) & 1);
        }
        // Later drawing covers earlier drawing, so the header, the fish info, the round effect and
        // the base screen parts lie above the tank and the floating texts.
        Animator.getInstance().paint(g);
        paintSupplies(g);
        Panel.draw(g, 0, 0, w, headerHeight + 20, 2504448, 10871552, 0);
        PlayerInfo me = FishMidlet.m_myPlayerInfo;
        if (me != null) {
            Text.drawString(g, me.name, 4, 2, 0xffffff, 0);
            Text.drawString(g, "Gold " + me.currency[0] + "  Xu " + me.currency[1], 4, 20, 0xffff00, 0);
        }
        if (boards != null) {
            // In a round the header's right side shows the seconds elapsed instead of the toolbar.
            String t = "Ván chơi " + elapsed + " giây";
            Text.drawString(g, t, w - 4 - Text.font.stringWidth(t), 2, 0xffffff, 0, 0);
        } else {
            for (int i = 0; i < TOOLBAR; i++) {
                tools[i].drawLabel(g, toolX() + i * 22, 16);
            }
        }
        FishRenderer f = tank().fish;
        // The selected fish's name and details are drawn only in tank mode.
        if (f != null && boards == null) {
            Text.drawString(g, f.name, w - 4 - Text.font.stringWidth(f.name), headerHeight + 22, 0xffffff, 0x000000, 0);
            f.drawInfo(g, w, headerHeight + 40);
        }
        if (effect != null) {
            effect.paint(g);
        }
        super.paint(g);
    }

    /** Owned items (medicine, food, ...) as slots with their counts at the right of the sand. */
    private void paintSupplies(Graphics g) {
        Vector owned = ItemStore.getInstance().ownedItems;
        // The slots are rebuilt only when ItemStore holds a different Vector object; the counts
        // are read from it on every paint.
        if (owned != suppliesOf) {
            suppliesOf = owned;
            supplies = new BackgroundSlot[owned.size()];
            for (int i = 0; i < supplies.length; i++) {
                supplies[i] = new BackgroundSlot();
                supplies[i].spriteId = ((OwnedItem) owned.elementAt(i)).id;
            }
        }
        int x = GameCanvas.screenWidth;
        int y = GameCanvas.screenHeight - GameCanvas.commandBarHeight - panelHeight + 2;
        // Draws from the last owned item leftwards, each cell taking its width + 14 pixels, and
        // starts no new cell once x is at or left of the screen centre; each count is drawn just
        // right of its cell.
        for (int i = supplies.length - 1; i >= 0 && x > GameCanvas.centerX; i--) {
            x -= supplies[i].width + 14;
            supplies[i].paint(g, x, y, false);
            Text.drawString(g, String.valueOf(((OwnedItem) owned.elementAt(i)).count), x + supplies[i].width, y + 6, 0xffffff, 0, 0);
        }
    }

    /**
     * Starts a round of boardCount boards, each with one fish of a random kind (its id is the
     * kind); host is the player who ends it. The screen under the round gets the canvas back when
     * it closes.
     */
    public static void startRound(int boardCount, int host, boolean extended) {
        Session s = getInstance();
        // Any running timer is cancelled first, so a restart leaves one timer.
        s.stopRound();
        FishTank[] boards = new FishTank[boardCount];
        for (int i = 0; i < boardCount; i++) {
            boards[i] = new FishTank();
            FishRenderer f = new FishRenderer();
            // Because id equals kind, two boards that draw the same kind share an id.
            f.kind = RandomUtil.nextInt(FishRenderer.typeCount);
            f.id = f.kind;
            f.name = "Cá " + (f.kind + 1);
            f.sprite = new FishSprite(f.kind + 1);
            boards[i].fishes.addElement(f);
            boards[i].fish = f;
        }
        hostId = host;
        // When the round starts over the tank itself, roundParent stays null and close re-shows
        // the tank.
        s.roundParent = GameCanvas.currentScreen == s ? null : GameCanvas.currentScreen;
        s.boards = boards;
        s.extended = extended;
        s.roundOver = false;
        s.confirmed = false;
        s.effect = null;
        s.started = System.currentTimeMillis();
        s.elapsed = 0;
        s.timer = new Timer();
        // The first tick comes one second after the start and then one each second, on the Timer's
        // own thread.
        s.timer.schedule(new GameTimerTask(s), 1000, 1000);
        s.show();
    }

    /** The server ended the round: back to the screen under it. */
    public static void endRound() {
        // Ignored unless a round view is open.
        if (instance != null && instance.boards != null) {
            instance.close();
        }
    }

    private void stopRound() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /** Ends the round view and goes back to the tank. */
    public final void close() {
        // The timer stops before the boards are dropped, and closeMenu removes the end-of-round
        // popup; confirmed is left for startRound to clear.
        stopRound();
        boards = null;
        effect = null;
        roundOver = false;
        GameCanvas.closeMenu();
        // Hands the canvas back to the screen the round started over, otherwise re-shows the tank.
        if (roundParent != null) {
            roundParent.activate();
            roundParent = null;
        } else {
            show();
        }
    }

    /**
     * Package-level accessors for the private round and countdown state, taking the screen as an
     * argument.
     */
    static short getCountdown(Session s) {
        return s.countdown;
    }

    static void setCountdown(Session s, short value) {
        s.countdown = value;
    }

    /** An hour of ticks has passed: the days left may have changed, so the tank is asked again. */
    static void onCountdownExpired(Session s) {
        // Only asks for the tank again; the countdown is not reset here.
        GameClient.getInstance().requestTank();
    }

    /** Seconds since the round started. */
    static long getElapsed(Session s) {
        return s.elapsed;
    }

    static boolean isExtended(Session s) {
        return s.extended;
    }

    static boolean isRoundOver(Session s) {
        return s.roundOver;
    }

    static void setRoundOver(Session s, boolean over) {
        s.roundOver = over;
    }

    static RoundEndEffect getEffect(Session s) {
        return s.effect;
    }

    static void setEffect(Session s, RoundEndEffect e) {
        s.effect = e;
    }

    static void setConfirmed(Session s, boolean value) {
        s.confirmed = value;
    }

    /**
     * Elapsed comes from the wall clock rather than from counting calls, so a late timer run does
     * not slow the round clock: 2.5 s after the start gives 2.
     */
    static void tickSession(Session s) {
        s.countdown--;
        s.elapsed = (System.currentTimeMillis() - s.started) / 1000;
    }
}
