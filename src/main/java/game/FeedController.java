/*
 * The player's tank: the fish places (slots) and timed items the server sends in its TANK answer,
 * which fish is focused, and the feeding state (a food chosen, a count typed, food dropping). It
 * also keeps the round clock that GameTickTask advances. GameScreen draws it and routes keys to it.
 */
package game;

import game.main.Alert;
import game.main.FishMidlet;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Timer;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class FeedController {
    public static int feedCount;
    public static int feedX;
    public static int feedY;
    public static Image foodImage;
    public static Vector foodItems;
    public static boolean feeding;
    public static int dropSpeed;
    public static int dropTimer;
    public static SpriteAnimation foodSprite;
    public static int foodType;
    public static Vector fishList;
    public static int selectedFood;
    public static boolean autoFeed;
    public static String[] foodNames;
    public static int[] foodPrices;
    public static int areaLeft;
    public static int areaTop;
    public static int areaRight;
    public static int areaBottom;
    public static FeedController instance;
    /** Height of the soft key bar that tooltips keep clear of. */
    public static int panelHeight;
    /** Left edge of the visible part of the tank; the tank is one screen wide. */
    public static int scrollX;
    /** Player id of the host of the running round. */
    public static int hostId;

    public FishSlot[] slots = { new FishSlot(null) };
    public int selected;
    public ExpiringItemSlot[] items = new ExpiringItemSlot[0];
    /** Timed item whose days-left tooltip is shown, -1 for none. */
    public int selectedItem = -1;
    public final GameScreen screen;
    private int cursor;
    private int maxCount;
    private short countdown = 3600;
    private long elapsed;
    private boolean extended;
    private boolean prompted;
    private boolean answered;
    private FeedPopup popup;
    /** Score texts of a round (type 22), rising over the scorer's seat until they fade. */
    final Vector texts = new Vector();
    /** Screen the running round was started from. */
    private BaseScreen roundScreen;
    private Timer timer;

    static {
        Static.regClass(15);
        cinitclone();
    }

    public static void cinitclone() {
        dropSpeed = 4;
        areaLeft = 0;
        areaRight = Alert.gameWidth;
        areaTop = Alert.screenHeight - 140;
        areaBottom = Alert.screenHeight - Alert.bottomBarHeight;
        panelHeight = Alert.bottomBarHeight;
    }

    private FeedController() {
        screen = new GameScreen(this);
        pause();
    }

    /**
     * Called after sign-in: shows the tank, which stays empty until the TANK answer arrives, and
     * asks for the owned items that feeding and curing use.
     */
    public static void open() {
        if (instance == null) {
            instance = new FeedController();
        }
        instance.screen.show();
        Alert.showWaiting("Đang tải...");
        Messenger.getInstance().requestItems();
    }

    /**
     * Reads a TANK answer: byte fish count, then per fish int id, byte kind, byte gender, short age,
     * byte state, booleans hungry, sick and ready; byte item count, then per timed item byte id,
     * UTF name, short total days, short days used, byte grid slot, byte level (levels above 1
     * animate).
     */
    public static void setTank(DataInputStream in) throws IOException {
        FeedController c = instance;
        int count = in.readByte();
        FishSlot[] slots = new FishSlot[count > 0 ? count : 1];
        slots[0] = new FishSlot(null);
        for (int i = 0; i < count; i++) {
            Constants fish = new Constants();
            fish.id = in.readInt();
            fish.kind = in.readByte();
            fish.gender = in.readByte();
            fish.age = in.readShort();
            fish.state = in.readByte();
            fish.hungry = in.readBoolean();
            fish.sick = in.readBoolean();
            fish.ready = in.readBoolean();
            fish.name = new StringBuffer().append("Cá ").append(fish.kind + 1)
                    .append(fish.gender == 0 ? " cái" : " đực").toString();
            slots[i] = new FishSlot(fish);
        }
        ExpiringItemSlot[] items = new ExpiringItemSlot[in.readByte()];
        for (int i = 0; i < items.length; i++) {
            ItemTooltip info = GameData.getInstance().getItemInfo(in.readByte());
            info.name = in.readUTF();
            info.daysValid = in.readShort();
            items[i] = new ExpiringItemSlot(info, i);
            items[i].setDaysLeft(in.readShort());
            items[i].slotPosition = in.readByte();
            info.rarity = in.readByte();
            items[i].stage = info.rarity;
            items[i].updatePosition();
            items[i].updateCenter();
        }
        // the focus stays on the same fish when it is still there
        Constants focused = c.slots[c.selected].fish;
        int selected = 0;
        for (int i = 0; focused != null && i < count; i++) {
            if (slots[i].fish.id == focused.id) {
                selected = i;
            }
        }
        c.slots = slots;
        c.items = items;
        c.selected = selected;
        if (c.selectedItem >= items.length) {
            c.selectedItem = -1;
        }
        GameData.initialized = true;
        if (Alert.waiting) {
            Alert.closeDialog();
        }
        if (autoFeed && Alert.currentScreen == c.screen) {
            for (int i = 0; i < slots.length; i++) {
                if (slots[i].fish != null && slots[i].fish.isHungry()) {
                    new FoodMenuCommand(c).execute();
                    break;
                }
            }
        }
    }

    /**
     * Remembers the food the player picked from the food menu; its owned count is the most that
     * may be typed.
     */
    public void chooseFood(ItemSlot food) {
        selectedFood = food.id;
        foodType = food.id - 1;
        maxCount = food.count;
        feedCount = 0;
    }

    /**
     * Sends the feed request and lets the food drop over the focused fish.
     */
    static void feed(FeedController c, int count) {
        Messenger.getInstance().feed(selectedFood, count);
        feedX = c.slots[c.selected].fish != null ? c.slots[c.selected].sprite.motion.x : Alert.centerX;
        feedY = areaTop - 40;
        dropTimer = 30;
    }

    /**
     * Number keys type the food count while feeding; the right soft key gives up.
     */
    void typeCount() {
        for (int i = 0; i < 10; i++) {
            if (Alert.keyHeld[i]) {
                Alert.keyHeld[i] = false;
                Alert.keyPressed[i] = false;
                if (feedCount < 100) {
                    feedCount = feedCount * 10 + i;
                }
            }
        }
        if (Alert.keyPressed[12]) {
            Alert.keyPressed[12] = false;
            feeding = false;
        }
    }

    void update() {
        FishSlot[] slots = this.slots;
        ExpiringItemSlot[] items = this.items;
        for (int i = 0; i < slots.length; i++) {
            slots[i].update();
        }
        for (int i = 0; i < items.length; i++) {
            items[i].advanceFrame();
        }
        if (dropTimer > 0) {
            dropTimer--;
            feedY += dropSpeed;
        }
        if (answered) {
            popup = null;
        }
        if (popup != null) {
            popup.update();
        }
        for (int i = texts.size() - 1; i >= 0; i--) {
            FloatingText text = (FloatingText) texts.elementAt(i);
            text.update();
            if (!text.active) {
                texts.removeElementAt(i);
            }
        }
    }

    void paint(Graphics g) {
        FishSlot[] slots = this.slots;
        ExpiringItemSlot[] items = this.items;
        for (int i = 0; i < items.length; i++) {
            items[i].draw(g);
        }
        for (int i = 0; i < slots.length; i++) {
            if (slots[i].sprite != null) {
                slots[i].sprite.paint(g);
            }
        }
        if (selected < slots.length && slots[selected].sprite != null) {
            Motion m = slots[selected].sprite.motion;
            g.setColor(0xFFFF00);
            g.drawRect(m.x - 2, m.y - 2, slots[selected].sprite.width + 3, slots[selected].sprite.height + 3);
            Constants fish = slots[selected].fish;
            StringBuffer label = new StringBuffer(fish.name);
            if (fish.age > 0) {
                label.append(", còn ").append(fish.age).append(" ngày");
            }
            label.append(fish.hungry ? ", đói" : "").append(fish.sick ? ", bệnh" : "").append(fish.ready ? ", thu hoạch được" : "");
            TextRenderer.drawOutlinedText(g, label.toString(), Alert.centerX, areaTop - 20, 0xFFFFFF, 0, 1);
        }
        if (dropTimer > 0) {
            IconBank.instance.drawIcon(g, foodType, feedX, feedY, 0);
        }
        if (selectedItem >= 0 && selectedItem < items.length) {
            items[selectedItem].drawTooltip(g, Alert.animFrame & 1);
        }
        if (feeding) {
            TextRenderer.drawOutlinedText(g, new StringBuffer().append("Số lượng (1-").append(maxCount)
                    .append("): ").append(feedCount).toString(), Alert.centerX, 40, 0xFFFF00, 0, 1);
        }
        if (popup != null) {
            popup.paint(g);
        }
        for (int i = 0; i < texts.size(); i++) {
            ((FloatingText) texts.elementAt(i)).render(g);
        }
    }

    static int cursor(FeedController c) {
        return c.cursor;
    }

    static void setCursor(FeedController c, int value) {
        c.cursor = value;
    }

    static void advanceCursor(FeedController c) {
        c.cursor++;
    }

    static boolean isFeeding(FeedController c) {
        return feeding;
    }

    static void setFeeding(FeedController c, boolean value) {
        feeding = value;
    }

    static int foodCount(FeedController c) {
        return feedCount;
    }

    static int maxFood(FeedController c) {
        return c.maxCount;
    }

    static short getCountdown(FeedController c) {
        return c.countdown;
    }

    static void setCountdown(FeedController c, short value) {
        c.countdown = value;
    }

    /**
     * Once an hour the tank is asked for again, so fish that grew or got hungry show it.
     */
    static void onCountdownExpired(FeedController c) {
        Messenger.getInstance().requestTank();
    }

    static long getElapsed(FeedController c) {
        return c.elapsed;
    }

    static boolean isExtended(FeedController c) {
        return c.extended;
    }

    static boolean isPrompted(FeedController c) {
        return c.prompted;
    }

    static void setPrompted(FeedController c, boolean value) {
        c.prompted = value;
    }

    static FeedPopup getPopup(FeedController c) {
        return c.popup;
    }

    static void setPopup(FeedController c, FeedPopup value) {
        c.popup = value;
    }

    static void setAnswered(FeedController c, boolean value) {
        c.answered = value;
    }

    /**
     * One GameTickTask run is one second: the countdown runs down and the elapsed time up.
     */
    static void updateCounters(FeedController c) {
        c.countdown--;
        c.elapsed++;
    }

    /**
     * Stops the clock that drives GameTickTask, or starts it again from where it stood.
     */
    void pause() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        } else {
            timer = new Timer();
            timer.schedule(new GameTickTask(this), 1000, 1000);
        }
    }

    /**
     * A table round starts: the clock restarts and the tank shows until endRound(); the host is
     * asked to confirm once the round time is up (GameTickTask).
     */
    public static void startRound(int host) {
        FeedController c = instance;
        hostId = host;
        c.elapsed = 0;
        c.extended = false;
        c.prompted = false;
        c.answered = false;
        c.popup = null;
        c.roundScreen = Alert.currentScreen;
        c.screen.show();
    }

    public static void endRound() {
        FeedController c = instance;
        hostId = 0;
        c.popup = null;
        if (c.roundScreen != null) {
            c.roundScreen.show();
            c.roundScreen = null;
        }
    }

    /**
     * The host answers the round prompt: a menu of the fish, each sending its answer
     * (ConfirmAction).
     */
    void confirm() {
        Vector items = new Vector();
        for (int i = 0; i < slots.length; i++) {
            if (slots[i].fish != null) {
                items.addElement(new MenuItem(slots[i].fish.name, new ConfirmAction(this, slots[i].fish)));
            }
        }
        Alert.popupMenu.show(items, 0);
    }

    /**
     * Opens the shop (GoToShopCommand has picked its category and tab).
     */
    void openShop() {
        ShopScreen.getInstance().execute();
    }

    /**
     * Leaves whatever screen is open and shows the tank.
     */
    void showTank() {
        screen.show();
    }

    /**
     * The cancel command of the reconnect box: it gives up and goes back to the tank, whichever
     * screen the link was lost on.
     */
    static Command create(BaseScreen screen) {
        return new ResetCommand(instance);
    }
}
