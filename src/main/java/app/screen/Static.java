/*
 * Keeps a shared list of class indices and maps each index to one class's static setup or static
 * reset. Classes add their index through regClass from their own static block; ShopItem adds 0 and
 * then runs its own cinitclone. cinitclones and clears use the same index numbers, one to rebuild
 * static state and one to wipe it back to null, zero and false. The shared list is handed to the
 * Stack base class when a Static is built, so every instance sees the same growing list.
 */
package app.screen;

import app.screen.main.FishMidlet;
import app.screen.main.GameCanvas;

import java.util.Random;
import java.util.Vector;

import javax.microedition.lcdui.Image;

import lib.Canvas;
import lib.MIDlet;
import lib.Stack;

/**
 * Each case number below is the index a class passes to regClass, so regClass, cinitclones and
 * clears must keep one numbering. The registry stores only the bare integers, so a renumbered case
 * would act on the wrong class with no error.
 */
public final class Static extends Stack {
    // class registry, filled through regClass
    private static Vector classRegistry = new Vector();
    /**
     * Appends without checking for duplicates, so a class that registers twice appears twice in
     * the list. ShopItem calls this from its static block before its own cinitclone, so its index
     * is listed as soon as the class initializes.
     */
    public static void regClass(int idx) {
        classRegistry.addElement(new Integer(idx));
    }

    // runs the static initializer of the class registered under this index
    public final void cinitclones(int i) {
        // An index with no case falls to default and nothing happens, so an unknown or negative
        // index is ignored without any error.
        switch (i) {
            // ShopItem.cinitclone rebuilds frameSequence as {0, 1, 2, 1}, which is the array
            // ShopItem.paint reads on every frame.
            case 0: {ShopItem.cinitclone(); break;}
            case 1: {Counter.cinitclone(); break;}
            case 2: {BaseScreen.cinitclone(); break;}
            case 3: {Panel.cinitclone(); break;}
            case 4: {ImageCache.cinitclone(); break;}
            case 5: {Scores.cinitclone(); break;}
            case 6: {Clock.cinitclone(); break;}
            case 7: {MapView.cinitclone(); break;}
            case 8: {GameClient.cinitclone(); break;}
            case 9: {Sprites.cinitclone(); break;}
            case 10: {Assets.cinitclone(); break;}
            case 11: {FishListScreen.cinitclone(); break;}
            case 12: {FishSprite.cinitclone(); break;}
            case 13: {ListPanel.initStatics(); break;}
            case 14: {FishSprite2.initStatics(); break;}
            case 15: {Session.cinitclone(); break;}
            case 16: {Settings.initStatics(); break;}
            case 17: {PlayerInfo.cinitclone(); break;}
            case 18: {Chat.cinitclone(); break;}
            case 19: {Rewards.cinitclone(); break;}
            case 20: {Menu.cinitclone(); break;}
            case 21: {Friends.cinitclone(); break;}
            case 22: {Leaderboard.cinitclone(); break;}
            case 23: {Inventory.cinitclone(); break;}
            case 24: {Shop.cinitclone(); break;}
            case 25: {Timeline.cinitclone(); break;}
            case 26: {Connection.cinitclone(); break;}
            case 27: {Input.cinitclone(); break;}
            case 28: {Text.cinitclone(); break;}
            case 29: {SpeechBubble.initArrowImage(); break;}
            case 30: {ProfileForm.cinitclone(); break;}
            case 31: {Tutorial.cinitclone(); break;}
            case 32: {Gifts.cinitclone(); break;}
            case 33: {Calendar.cinitclone(); break;}
            case 34: {Sound.cinitclone(); break;}
            case 35: {Intro.cinitclone(); break;}
            case 36: {FishMidlet.cinitclone(); break;}
            case 37: {Login.cinitclone(); break;}
            case 38: {Config.cinitclone(); break;}
            case 39: {FishRenderer.cinitclone(); break;}
            case 40: {Rules.cinitclone(); break;}
            case 41: {Pointer.cinitclone(); break;}
            case 42: {Roster.cinitclone(); break;}
            case 43: {Cache.cinitclone(); break;}
            case 44: {Events.cinitclone(); break;}
            case 45: {Lobby.cinitclone(); break;}
            case 46: {Tournament.cinitclone(); break;}
            case 47: {GameCanvas.cinitclone(); break;}
            default: break;
        }
    }

    // resets the static fields of the class registered under this index
    public final void clears(int i) {
        // Every case only writes null, zero or false into static fields of other classes. Objects
        // those fields pointed to are not closed or released here; the references to them are only
        // dropped.
        switch (i) {
            // After this, ShopItem.paint would fail on the null frameSequence until cinitclones(0)
            // rebuilds it. A class reset here therefore needs cinitclones with the same index
            // before it is used again.
            case 0: {ShopItem.frameSequence = null; break;}
            case 1: {Counter.total = 0; Counter.hits = 0; Counter.misses = 0; Counter.resets = 0; break;}
            case 2: {BaseScreen.overlay = null; BaseScreen.left = 0; BaseScreen.top = 0; BaseScreen.right = 0; BaseScreen.bottom = 0; BaseScreen.offsetX = 0; BaseScreen.offsetY = 0; BaseScreen.scrollX = 0; BaseScreen.scrollY = 0; break;}
            case 3: {Panel.instance = null; Panel.header = null; Panel.footer = null; break;}
            case 4: {ImageCache.instance = null; break;}
            case 5: {Scores.table = null; break;}
            case 6: {Clock.hours = 0; Clock.minutes = 0; Clock.seconds = 0; Clock.ticks = 0; break;}
            case 7: {MapView.instance = null; break;}
            case 8: {GameClient.instance = null; break;}
            case 9: {Sprites.instance = null; break;}
            case 10: {Assets.instance = null; break;}
            case 11: {FishListScreen.instance = null; break;}
            case 12: {FishSprite.frameTable = null; FishSprite.frameDelay = 0; break;}
            case 13: {ListPanel.instance = null; break;}
            case 14: {FishSprite2.shadow = null; FishSprite2.fishPerRow = 0; FishSprite2.rows = 0; FishSprite2.cellHeight = 0; FishSprite2.idleSeq = null; break;}
            // Every Session field listed goes back to its default value. This includes connected
            // and ready, which both become false, and the token, cookie, buffer and pending
            // references, which become null.
            case 15: {Session.tick = 0; Session.retries = 0; Session.errors = 0; Session.token = null; Session.cookie = null; Session.connected = false; Session.lastPing = 0; Session.sequence = 0; Session.buffer = null; Session.bufferLength = 0; Session.pending = null; Session.pendingCount = 0; Session.ready = false; Session.listener = null; Session.handler = null; Session.sentBytes = 0; Session.recvBytes = 0; Session.dropped = 0; Session.rawCount = 0; Session.reply = null; break;}
            case 16: {Settings.mode = 0; break;}
            case 17: {PlayerInfo.hasChanges = false; break;}
            case 18: {Chat.instance = null; break;}
            case 19: {Rewards.instance = null; Rewards.claimed = null; Rewards.pending = null; break;}
            case 20: {Menu.instance = null; break;}
            case 21: {Friends.instance = null; break;}
            case 22: {Leaderboard.rows = null; Leaderboard.page = 0; Leaderboard.pageSize = 0; break;}
            case 23: {Inventory.slots = null; break;}
            case 24: {Shop.instance = null; break;}
            case 25: {Timeline.instance = null; break;}
            case 26: {Connection.instance = null; break;}
            case 27: {Input.instance = null; Input.dragging = false; Input.released = false; break;}
            case 28: {Text.instance = null; Text.lines = null; Text.font = null; Text.plainFont = null; break;}
            case 29: {SpeechBubble.arrowImage = null; break;}
            case 30: {ProfileForm.fields = null; break;}
            case 31: {Tutorial.instance = null; break;}
            case 32: {Gifts.instance = null; break;}
            case 33: {Calendar.instance = null; break;}
            case 34: {Sound.instance = null; break;}
            case 35: {Intro.instance = null; break;}
            // Resets the whole FishMidlet static state at once, including the IP and PORT values,
            // the gameCanvas and instance references, and m_myPlayerInfo. BuyItemAction reads
            // m_myPlayerInfo, so it would get null there until that field is assigned again.
            case 36: {FishMidlet.IP = null; FishMidlet.PORT = 0; FishMidlet.version = null; FishMidlet.gameCanvas = null; FishMidlet.instance = null; FishMidlet.m_myPlayerInfo = null; FishMidlet.refcode = null; FishMidlet.partner = null; break;}
            case 37: {Login.instance = null; break;}
            case 38: {Config.instance = null; break;}
            case 39: {FishRenderer.scale = 0; FishRenderer.atlas = null; FishRenderer.lastX = 0; FishRenderer.offsetX = 0; FishRenderer.offsetY = 0; FishRenderer.background = null; FishRenderer.lastY = 0; FishRenderer.palette = null; FishRenderer.frame = 0; FishRenderer.buffer = null; FishRenderer.dirty = false; FishRenderer.speed = 0; FishRenderer.ticks = 0; FishRenderer.phase = 0; FishRenderer.visible = false; break;}
            case 40: {Rules.version = 0; Rules.text = null; Rules.labels = null; Rules.icons = null; Rules.keys = null; Rules.enabled = false; Rules.count = 0; Rules.level = 0; Rules.images = null; Rules.sounds = null; Rules.extras = null; break;}
            case 41: {Pointer.instance = null; break;}
            case 42: {Roster.size = 0; Roster.loaded = false; Roster.cache = null; break;}
            case 43: {Cache.instance = null; break;}
            case 44: {Events.queue = null; Events.nextId = 0; break;}
            case 45: {Lobby.instance = null; Lobby.players = null; Lobby.ready = false; break;}
            case 46: {Tournament.bracket = null; Tournament.winners = null; Tournament.round = null; Tournament.prizes = null; break;}
            // GameCanvas.popupMenu becomes null here. ConfirmDialogAction calls show on that field,
            // so that call would fail until menu is assigned again.
            case 47: {GameCanvas.mode = 0; GameCanvas.tick = 0; GameCanvas.background = null; GameCanvas.dialog = null; GameCanvas.canvasCache = null; GameCanvas.overlay = null; GameCanvas.paused = false; GameCanvas.loaded = false; GameCanvas.cursor = null; GameCanvas.cursorImage = null; GameCanvas.active = false; GameCanvas.visible = false; GameCanvas.dirty = false; GameCanvas.offsetX = 0; GameCanvas.offsetY = 0; GameCanvas.scrollX = 0; GameCanvas.scrollY = 0; GameCanvas.lastKey = 0; GameCanvas.gridX = 0; GameCanvas.gridY = 0; GameCanvas.gridWidth = 0; GameCanvas.gridHeight = 0; GameCanvas.cellX = 0; GameCanvas.cellY = 0; GameCanvas.cellSize = 0; GameCanvas.mapTiles = null; GameCanvas.mapImages = null; GameCanvas.mapData = null; GameCanvas.fishSprites = null; GameCanvas.popupMenu = null; GameCanvas.dialogLayer = null; GameCanvas.popupLayer = null; GameCanvas.keyState = 0; GameCanvas.soundLayer = null; GameCanvas.infoLayer = null; GameCanvas.notifyLayer = null; break;}
            default: break;
        }
    }

    /**
     * The instance fields from here down to menuItem belong to each Static object. Neither clears
     * nor cinitclones touches them, because both work only on static fields of the listed classes.
     */
    private int[] arr;
    private int value;
    private int value2;
    private int value3;
    private int value4;
    private Banner[] banners;
    private int value5;
    private int value6;
    private int value7;
    private int value8;
    private int value9;
    private int value10;
    private int value11;
    private int value12;
    private AnimatedSprite animatedSprite;
    private Panel panel;
    private int[] arr2;
    private ImageCache imageCache;
    private int[] arr3;
    private int value13;
    private int value14;
    private int value15;
    private int value16;
    private MapView mapView;
    private GameClient gameClient;
    private Sprites sprites;
    private Players players;
    private FishListScreen fishListScreen;
    private int[] arr4;
    private int value17;
    private ListPanel listPanel;
    private AnimatedSprite animatedSprite2;
    private byte byteValue;
    private byte byteValue2;
    private byte byteValue3;
    private int[] arr5;
    private int value18;
    private int value19;
    private int value20;
    private String str;
    private String str2;
    private boolean flag;
    private int value21;
    private int value22;
    private Slot[] slots;
    private byte byteValue4;
    private Session session;
    private byte byteValue5;
    private boolean flag2;
    private AnimatedSprite animatedSprite3;
    private byte[] bytes;
    private int value23;
    private int value24;
    private int value25;
    private int value26;
    private AnimatedSprite animatedSprite4;
    private byte byteValue6;
    private boolean flag3;
    private Chat chat;
    private int[] arr6;
    private String str3;
    private byte[] bytes2;
    private Menu menu;
    private Friends friends;
    private Leaderboard leaderboard;
    private int value27;
    private int value28;
    private int[] arr7;
    private Shop shop;
    private Timeline timeline;
    private Connection connection;
    private Input instance;
    private boolean flag4;
    private boolean flag5;
    private Text text;
    private Text text2;
    private Notifier notifier;
    private Text text3;
    private AnimatedSprite animatedSprite5;
    private ProfileForm profileForm;
    private Tutorial tutorial;
    private Gifts gifts;
    private Calendar calendar;
    private Sound sound;
    private Intro intro;
    private String name;
    private int value29;
    private String str4;
    private GameCanvas gameCanvas;
    private FishMidlet midlet;
    private PlayerInfo playerInfo;
    private String str5;
    private String str6;
    private Login login;
    private Random random;
    private int value30;
    private AnimatedSprite animatedSprite6;
    private int value31;
    private int value32;
    private int value33;
    private int[] arr8;
    private int value34;
    private AnimatedSprite animatedSprite7;
    private int value35;
    private int[] arr9;
    private boolean flag6;
    private byte byteValue7;
    private byte byteValue8;
    private byte byteValue9;
    private boolean flag7;
    private int value36;
    private String[] strings;
    private String[] strings2;
    private String[] strings3;
    private String[] strings4;
    private boolean flag8;
    private int value37;
    private int value38;
    private Canvas canvas;
    private MIDlet baseMidlet;
    private int[][] matrix;
    private Pointer pointer;
    private int value39;
    private boolean flag9;
    private Roster roster;
    private Cache cache;
    private Events events;
    private byte byteValue10;
    private String str7;
    private String str8;
    private boolean flag10;
    private Tournament tournament;
    private Image image;
    private Image image2;
    private Image image3;
    private int value40;
    private int value41;
    private boolean[] flags;
    private boolean[] flags2;
    private boolean[] flags3;
    private boolean[] flags4;
    private boolean flag11;
    private boolean flag12;
    private Counter counter;
    private GameCanvas gameCanvas2;
    private boolean flag13;
    private boolean flag14;
    private boolean flag15;
    private int value42;
    private int value43;
    private int value44;
    private int value45;
    private int value46;
    private int value47;
    private int value48;
    private int value49;
    private int value50;
    private int value51;
    private int value52;
    private int value53;
    private BaseScreen baseScreen;
    private SpeechBubble speechBubble;
    private Camera camera;
    private Session session2;
    private Grid grid;
    private Lobby lobby;
    private Widget widget;
    private int value54;
    private Vector v;
    private Tip tip;
    private MenuItem menuItem;
    public Static ()
    {
        // Passes the single static classRegistry to the base class. Every Static instance
        // therefore shares the same index list that regClass keeps adding to.
        super(classRegistry);
    }
}
