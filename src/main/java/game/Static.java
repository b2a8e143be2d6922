/*
 * Keeps a shared registry of class indexes and, for each index, one routine that re-runs that
 * class's static initializer and another that sets its static fields back to zero, false or null.
 * Classes add themselves through regClass from their own static blocks, as ItemInfoPanel does with
 * index 0 right before calling its cinitclone, so the vector fills in class-loading order. The
 * single Vector is handed to the Stack superclass at construction, so every Static instance shares
 * it. Both switches use the same numbering, so clears(i) and cinitclones(i) act on the same class,
 * and an index with no case does nothing.
 */
package game;

import game.main.Alert;
import game.main.FishMidlet;

import java.util.Random;
import java.util.Vector;

import javax.microedition.lcdui.Image;

import lib.Canvas;
import lib.MIDlet;
import lib.Stack;

public final class Static extends Stack
{

    /**
     * Shared by all instances and by regClass; it holds boxed Integer indexes appended in the
     * order classes call regClass, and a class that registers twice appears twice.
     */
    private static Vector staticvector = new Vector();

    /**
     * Passes the static registry itself, so entries registered after this instance is built are
     * also reachable through the superclass.
     */
    public Static()
    {
        super(staticvector);
    }

    /**
     * Called from a class's static block; the number passed must be that class's case in both
     * cinitclones and clears, e.g. ItemInfoPanel registers 0 and both switches map 0 to
     * ItemInfoPanel.
     */
    public static void regClass(int i)
    {
        staticvector.addElement(new Integer(i));
    }

    /**
     * Dispatches index i to the matching class's cinitclone, which assigns that class's static
     * starting values; an index outside 0 to 47 falls through the switch with no effect. Running
     * it after clears(i) refills what clears emptied, e.g. clears(0) sets ItemInfoPanel.frameOrder
     * to null and cinitclones(0) sets it back to {0, 1, 2, 1}.
     */
    public final void cinitclones(int i)
    {
        switch(i)
        {
        case 0:
            // Index 0 is the value ItemInfoPanel passes to regClass in its static block, so these
            // two must stay in step.
            ItemInfoPanel.cinitclone();
            break;

        case 1:
            ScreenBounds.cinitclone();
            break;

        case 2:
            ScrollView.cinitclone();
            break;

        case 3:
            UiDraw.cinitclone();
            break;

        case 4:
            ShopPanel.cinitclone();
            break;

        case 5:
            ImageLoader.cinitclone();
            break;

        case 6:
            KeyState.cinitclone();
            break;

        case 7:
            StatusBar.cinitclone();
            break;

        case 8:
            Messenger.cinitclone();
            break;

        case 9:
            IconBank.cinitclone();
            break;

        case 10:
            PacketHandler.cinitclone();
            break;

        case 11:
            ListScreen.initStatics();
            break;

        case 12:
            AnimatedFish.initStatics();
            break;

        case 13:
            ItemListScreen.cinitclone();
            break;

        case 14:
            ExpiringItemSlot.cinitclone();
            break;

        case 15:
            FeedController.cinitclone();
            break;

        case 16:
            ConfigHolder.cinitclone();
            break;

        case 17:
            Player.cinitclone();
            break;

        case 18:
            EventQueue.cinitclone();
            break;

        case 19:
            MediaCache.cinitclone();
            break;

        case 20:
            Pet.cinitclone();
            break;

        case 21:
            PlayerInfoScreen.cinitclone();
            break;

        case 22:
            TileMap.cinitclone();
            break;

        case 23:
            BackgroundLayer.cinitclone();
            break;

        case 24:
            ShopScreen.cinitclone();
            break;

        case 25:
            ChatScreen.cinitclone();
            break;

        case 26:
            Connection.cinitclone();
            break;

        case 27:
            SoundManager.cinitclone();
            break;

        case 28:
            TextRenderer.cinitclone();
            break;

        case 29:
            PopupDialog.initIcon();
            break;

        case 30:
            Settings.cinitclone();
            break;

        case 31:
            TableManager.cinitclone();
            break;

        case 32:
            Handler.cinitclone();
            break;

        case 33:
            Inventory.cinitclone();
            break;

        case 34:
            Player2.cinitclone();
            break;

        case 35:
            FriendSearchScreen.cinitclone();
            break;

        case 36:
            // FishMidlet here and Alert at index 47 come from game.main, which is why this
            // package-game class imports them.
            FishMidlet.cinitclone();
            break;

        case 37:
            MessageScreen.cinitclone();
            break;

        case 38:
            MailBox.cinitclone();
            break;

        case 39:
            FishingGame.cinitclone();
            break;

        case 40:
            Tutorial.cinitclone();
            break;

        case 41:
            RankingScreen.cinitclone();
            break;

        case 42:
            GameData.cinitclone();
            break;

        case 43:
            Menu.cinitclone();
            break;

        case 44:
            MenuOwner.cinitclone();
            break;

        case 45:
            LobbyScreen.cinitclone();
            break;

        case 46:
            RoomManager.cinitclone();
            break;

        case 47:
            Alert.cinitclone();
            break;
        }
    }

    /**
     * Sets the static fields of the class with index i to Java defaults: references to null,
     * numbers to 0, flags to false. It never calls into the class itself, so whatever those fields
     * referred to is just dropped, and any code that reads them before cinitclones(i) or other
     * setup assigns them again sees null or zero.
     */
    public final void clears(int i)
    {
        switch(i)
        {
        case 0:
            // Only the frame order table is dropped; ItemInfoPanel.draw indexes it, so draw throws
            // NullPointerException until cinitclones(0) rebuilds the array.
            ItemInfoPanel.frameOrder = null;
            break;

        case 1:
            // All four edges collapse to 0, leaving an empty rectangle until something assigns
            // them again.
            ScreenBounds.left = 0;
            ScreenBounds.top = 0;
            ScreenBounds.right = 0;
            ScreenBounds.bottom = 0;
            break;

        case 2:
            // The singleton, its viewport and its scroll limits are cleared together, so a new
            // view starts with no leftover scroll offset or maximum.
            ScrollView.instance = null;
            ScrollView.viewX = 0;
            ScrollView.viewY = 0;
            ScrollView.viewWidth = 0;
            ScrollView.viewHeight = 0;
            ScrollView.scrollX = 0;
            ScrollView.scrollY = 0;
            ScrollView.maxScrollX = 0;
            ScrollView.maxScrollY = 0;
            break;

        case 3:
            // The three UI images become null together; drawing code that uses them needs them
            // loaded again first.
            UiDraw.frameImage = null;
            UiDraw.buttonImage = null;
            UiDraw.arrowImage = null;
            break;

        case 4:
            ShopPanel.instance = null;
            break;

        case 5:
            // Only the cache reference is cleared; its entries are no longer reachable through
            // ImageLoader.
            ImageLoader.cache = null;
            break;

        case 6:
            // Key code, last key, repeat count and hold time all return to 0, so the next session
            // starts with no remembered key or repeat count.
            KeyState.keyCode = 0;
            KeyState.lastKey = 0;
            KeyState.repeatCount = 0;
            KeyState.holdTime = 0;
            break;

        case 7:
            StatusBar.instance = null;
            break;

        case 8:
            Messenger.instance = null;
            break;

        case 9:
            IconBank.instance = null;
            break;

        case 10:
            PacketHandler.instance = null;
            break;

        case 11:
            ListScreen.instance = null;
            break;

        case 12:
            // The frame table and the band height are reset as a pair.
            AnimatedFish.FRAMES = null;
            AnimatedFish.cellSize = 0;
            break;

        case 13:
            ItemListScreen.instance = null;
            break;

        case 14:
            // Tooltip image, grid size, cell height and frames are cleared together, so layout
            // values and images never survive the reset out of step.
            ExpiringItemSlot.tooltipImage = null;
            ExpiringItemSlot.columns = 0;
            ExpiringItemSlot.rows = 0;
            ExpiringItemSlot.cellHeight = 0;
            ExpiringItemSlot.frames = null;
            break;

        case 15:
            // Every piece of feeding state is cleared at once, including the feeding and autoFeed
            // flags, the drop timer, the food lists and the area bounds, so a feed in progress
            // does not carry over.
            FeedController.feedCount = 0;
            FeedController.feedX = 0;
            FeedController.feedY = 0;
            FeedController.foodImage = null;
            FeedController.foodItems = null;
            FeedController.feeding = false;
            FeedController.dropSpeed = 0;
            FeedController.dropTimer = 0;
            FeedController.foodSprite = null;
            FeedController.foodType = 0;
            FeedController.fishList = null;
            FeedController.selectedFood = 0;
            FeedController.autoFeed = false;
            FeedController.foodNames = null;
            FeedController.foodPrices = null;
            FeedController.areaLeft = 0;
            FeedController.areaTop = 0;
            FeedController.areaRight = 0;
            FeedController.areaBottom = 0;
            FeedController.instance = null;
            break;

        case 16:
            ConfigHolder.defaultValue = 0;
            break;

        case 17:
            // Only the listLoaded flag is reset, so the next check of it sees false.
            Player.listLoaded = false;
            break;

        case 18:
            EventQueue.instance = null;
            break;

        case 19:
            // The image, sound and data caches are all dropped together.
            MediaCache.imageCache = null;
            MediaCache.soundCache = null;
            MediaCache.dataCache = null;
            break;

        case 20:
            Pet.instance = null;
            break;

        case 21:
            PlayerInfoScreen.instance = null;
            break;

        case 22:
            // The tile array and its width and height are zeroed as one set, keeping the
            // dimensions consistent with the missing tiles.
            TileMap.tiles = null;
            TileMap.mapWidth = 0;
            TileMap.mapHeight = 0;
            break;

        case 23:
            BackgroundLayer.image = null;
            break;

        case 24:
            ShopScreen.instance = null;
            break;

        case 25:
            ChatScreen.instance = null;
            break;

        case 26:
            Connection.instance = null;
            break;

        case 27:
            // Sound and vibration both end up disabled here, whatever they were before.
            SoundManager.player = null;
            SoundManager.soundEnabled = false;
            SoundManager.vibrateEnabled = false;
            break;

        case 28:
            // All four font references become null; ItemInfoPanel.buildTooltip calls
            // TextRenderer.normalFont.stringWidth, so it would throw NullPointerException if run
            // in that state.
            TextRenderer.titleFont = null;
            TextRenderer.boldFont = null;
            TextRenderer.normalFont = null;
            TextRenderer.smallFont = null;
            break;

        case 29:
            PopupDialog.icon = null;
            break;

        case 30:
            Settings.instance = null;
            break;

        case 31:
            TableManager.instance = null;
            break;

        case 32:
            Handler.instance = null;
            break;

        case 33:
            Inventory.instance = null;
            break;

        case 34:
            Player2.instance = null;
            break;

        case 35:
            FriendSearchScreen.instance = null;
            break;

        case 36:
            // Connection target, version, canvas, singleton, player info, refcode and partner are
            // all cleared; BuyAction reads FishMidlet.m_myPlayerInfo.money, so it must not run
            // until player info is set again.
            FishMidlet.IP = null;
            FishMidlet.PORT = 0;
            FishMidlet.version = null;
            FishMidlet.gameCanvas = null;
            FishMidlet.instance = null;
            FishMidlet.m_myPlayerInfo = null;
            FishMidlet.refcode = null;
            FishMidlet.partner = null;
            break;

        case 37:
            MessageScreen.instance = null;
            break;

        case 38:
            MailBox.instance = null;
            break;

        case 39:
            // State goes to 0 and the casting and finished flags to false, along with every hook
            // position, power, tension and score value, so a following round begins from zero.
            FishingGame.state = 0;
            FishingGame.rod = null;
            FishingGame.hookX = 0;
            FishingGame.hookY = 0;
            FishingGame.lineLength = 0;
            FishingGame.hookImage = null;
            FishingGame.castPower = 0;
            FishingGame.caughtFish = null;
            FishingGame.waitTime = 0;
            FishingGame.instance = null;
            FishingGame.casting = false;
            FishingGame.reelSpeed = 0;
            FishingGame.tension = 0;
            FishingGame.score = 0;
            FishingGame.finished = false;
            break;

        case 40:
            // step returns to 0 and active to false, and all images, messages, titles and the
            // pending action are dropped.
            Tutorial.step = 0;
            Tutorial.instance = null;
            Tutorial.messages = null;
            Tutorial.arrowImage = null;
            Tutorial.handImage = null;
            Tutorial.active = false;
            Tutorial.arrowX = 0;
            Tutorial.arrowY = 0;
            Tutorial.highlight = null;
            Tutorial.nextAction = null;
            Tutorial.titles = null;
            break;

        case 41:
            RankingScreen.instance = null;
            break;

        case 42:
            // state, the initialized flag and the singleton are reset as one unit.
            GameData.state = 0;
            GameData.initialized = false;
            GameData.instance = null;
            break;

        case 43:
            Menu.instance = null;
            break;

        case 44:
            MenuOwner.instance = null;
            // selectedIndex goes back to the first entry along with the singleton.
            MenuOwner.selectedIndex = 0;
            break;

        case 45:
            LobbyScreen.instance = null;
            LobbyScreen.rooms = null;
            LobbyScreen.loading = false;
            break;

        case 46:
            // The singleton and its room, player and table collections are dropped together.
            RoomManager.instance = null;
            RoomManager.rooms = null;
            RoomManager.players = null;
            RoomManager.tables = null;
            break;

        case 47:
            // Alert has the widest reset: geometry, scroll, button selection, colors, images,
            // labels, actions, the popup menu and pending messages all go back to defaults, and
            // visible, modal, waiting and closing become false. AgreementChoiceAction calls
            // Alert.popupMenu.show, so it would fail with NullPointerException until popupMenu is
            // assigned again.
            Alert.state = 0;
            Alert.timer = 0;
            Alert.title = null;
            Alert.message = null;
            Alert.lines = null;
            Alert.buttons = null;
            Alert.visible = false;
            Alert.modal = false;
            Alert.okAction = null;
            Alert.cancelAction = null;
            Alert.confirmMode = false;
            Alert.waiting = false;
            Alert.closing = false;
            Alert.x = 0;
            Alert.y = 0;
            Alert.width = 0;
            Alert.height = 0;
            Alert.lineHeight = 0;
            Alert.scrollOffset = 0;
            Alert.maxScroll = 0;
            Alert.selectedButton = 0;
            Alert.buttonWidth = 0;
            Alert.buttonHeight = 0;
            Alert.animFrame = 0;
            Alert.textColor = 0;
            Alert.backgroundImage = null;
            Alert.buttonImage = null;
            Alert.iconImage = null;
            Alert.waitingImage = null;
            Alert.popupMenu = null;
            Alert.okLabel = null;
            Alert.cancelLabel = null;
            Alert.bgColor = 0;
            Alert.inputField = null;
            Alert.pendingMessages = null;
            Alert.instance = null;
            break;
        }
    }

    private int[] scores;
    private int score;
    private int level;
    private int exp;
    private int money;
    private Fish[] fishes;
    private int fishCount;
    private int maxFish;
    private int screenWidth;
    private int screenHeight;
    private int cameraX;
    private int cameraY;
    private int cursorX;
    private int cursorY;
    private SpriteAnimation cursorAnimation;
    private UiDraw uiDraw;
    private int[] keyCodes;
    private ShopPanel shopPanel;
    private int[] itemCounts;
    private int selectedItem;
    private int frameCounter;
    private int tickCount;
    private int gameState;
    private StatusBar statusBar;
    private Messenger messenger;
    private IconBank iconBank;
    private Room room;
    private ListScreen listScreen;
    private int[] itemIds;
    private int itemCount;
    private ItemListScreen itemListScreen;
    private SpriteAnimation bubbleAnimation;
    private byte direction;
    private byte speed;
    private byte mode;
    private int[] rankValues;
    private int rank;
    private int playerId;
    private int roomId;
    private String playerName;
    private String roomName;
    private boolean loggedIn;
    private int loadStep;
    private int loadTotal;
    private Bubble[] bubbles;
    private byte menuState;
    private FeedController feedController;
    private byte dialogPage;
    private boolean paused;
    private SpriteAnimation coinAnimation;
    private byte[] saveData;
    private int lastKey;
    private int keyRepeat;
    private int offsetX;
    private int offsetY;
    private SpriteAnimation loadingAnimation;
    private byte dropState;
    private boolean soundOn;
    private EventQueue eventQueue;
    private int[] gridCells;
    private String statusText;
    private byte[] packetBuffer;
    private Pet pet;
    private PlayerInfoScreen playerInfoScreen;
    private TileMap tileMap;
    private int mapX;
    private int mapY;
    private int[] levelExp;
    private ShopScreen shopScreen;
    private ChatScreen chatScreen;
    private Connection connection;
    private SoundManager soundManager;
    private boolean vibrateOn;
    private boolean connected;
    private TextRenderer titleFont;
    private TextRenderer normalFont;
    private GameTimer gameTimer;
    private TextRenderer smallFont;
    private SpriteAnimation powerUpAnimation;
    private Settings settings;
    private TableManager tableManager;
    private Handler handler;
    private Inventory inventory;
    private Player2 player2;
    private FriendSearchScreen friendSearchScreen;
    private String serverAddress;
    private int serverPort;
    private String version;
    private Alert alert;
    private FishMidlet midlet;
    private Player player;
    private String refCode;
    private String partner;
    private MessageScreen messageScreen;
    private Random random;
    private int randomSeed;
    private SpriteAnimation idleAnimation;
    private int dropX;
    private int dropY;
    private int itemAreaPos;
    private int[] slotIndexes;
    private int toSlotIndex;
    private SpriteAnimation fishAnimation;
    private int eventCount;
    private int[] ranks;
    private boolean mapLoaded;
    private byte fromSlot;
    private byte toSlot;
    private byte itemKind;
    private boolean dragging;
    private int syncedId;
    private String[] menuLabels;
    private String[] itemNames;
    private String[] itemDescriptions;
    private String[] tips;
    private boolean showTips;
    private int month;
    private int day;
    private Canvas canvas;
    private MIDlet app;
    private int[][] tileGrid;
    private RankingScreen rankingScreen;
    private int rankPage;
    private boolean rankLoaded;
    private GameData gameData;
    private Menu menu;
    private MenuOwner menuOwner;
    private byte menuIndex;
    private String userName;
    private String password;
    private boolean rememberPassword;
    private RoomManager roomManager;
    private Image backgroundImage;
    private Image logoImage;
    private Image splashImage;
    private int splashTimer;
    private int logoTimer;
    private boolean[] keyPressed;
    private boolean[] keyReleased;
    private boolean[] keyHeld;
    private boolean[] slotLocked;
    private boolean loading;
    private boolean firstRun;
    private ScreenBounds screenBounds;
    private Alert confirmAlert;
    private boolean exiting;
    private boolean inGame;
    private boolean chatOpen;
    private int touchX;
    private int touchY;
    private int dragX;
    private int dragY;
    private int pressX;
    private int pressY;
    private int scrollStep;
    private int listTop;
    private int listSize;
    private int listIndex;
    private int pageIndex;
    private int pageCount;
    private ScrollView scrollView;
    private PopupDialog popupDialog;
    private Bolt bolt;
    private FeedController serverFeed;
    private Particles particles;
    private LobbyScreen lobbyScreen;
    private Hud hud;
    private int bonus;
    private Vector pendingEvents;
    private Effect effect;
    private MenuItem selectedMenuItem;
}
