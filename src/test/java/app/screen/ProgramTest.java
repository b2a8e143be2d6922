package app.screen;

import static harness.Host.await;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.screen.main.FishMidlet;
import app.screen.main.GameCanvas;
import harness.Host;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.lang.reflect.Field;
import java.net.Socket;
import java.util.Vector;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.TextBox;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/** The app.screen program, started headless from its MIDlet against the stand-in server. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ProgramTest {
    /**
     * Runs once for the class: starts the MIDlet headless from its descriptor and waits until the
     * sign-in form is the current displayable, which j01a and j01b both work on.
     */
    @BeforeClass
    public static void start() throws Exception {
        Host.start("app-screen.jad", "app.screen.main.FishMidlet");
        await("sign-in form", () -> Display.getDisplay(FishMidlet.instance).getCurrent() == Login.instance.form);
    }

    static void signIn(String name, String password) {
        Login.instance.name.setString(name);
        Login.instance.password.setString(password);
        // Fires the sign-in command straight on the form after filling both fields, rather than
        // reaching it through a key.
        Login.instance.commandAction(Login.instance.signIn, Login.instance.form);
    }

    @Test
    public void j01a_wrongPasswordStaysOnTheForm() throws Exception {
        // A wrong password must leave m_myPlayerInfo unset and the form current; j01b then signs
        // in on the same form with the right password.
        signIn("an", "sai");
        // Waits for the status line to change away from text starting with 'Đang' before anything
        // is checked.
        await("refusal", () -> !Login.instance.status.getText().startsWith("Đang"));
        org.junit.Assert.assertNull(FishMidlet.m_myPlayerInfo);
        org.junit.Assert.assertSame(Login.instance.form, Display.getDisplay(FishMidlet.instance).getCurrent());
        // a key on the form, queued on MicroEmulator's event thread as a phone key is
        org.microemu.MIDletBridge.getMIDletAccess(FishMidlet.instance).getDisplayAccess().keyPressed('1');
    }

    @Test
    public void j01b_signInReachesTheTankWithSeededFishAndItems() throws Exception {
        signIn("an", "123456");
        await("tank", () -> GameCanvas.currentScreen == Session.instance
                && Display.getDisplay(FishMidlet.instance).getCurrent() == FishMidlet.gameCanvas);
        org.junit.Assert.assertEquals("an", FishMidlet.m_myPlayerInfo.name);
        org.junit.Assert.assertEquals(Hasher.hash("123456"), FishMidlet.m_myPlayerInfo.passwordHash);
        // Fish arrive after the tank screen is already current, so their count is awaited on its
        // own; seven fish and two items are the counts expected for this account.
        await("fish", () -> Session.instance.tank().fishes.size() == 7);
        FishTank tank = Session.instance.tank();
        org.junit.Assert.assertEquals(2, tank.items.size());
        FishSprite2 lamp = (FishSprite2) tank.items.elementAt(0);
        // Drawing the tooltip onto an off-screen 240x320 image builds its lines, so the third line
        // can be checked without the canvas.
        lamp.drawTooltip(javax.microedition.lcdui.Image.createImage(240, 320).getGraphics(), 0);
        org.junit.Assert.assertEquals(" 20 ngày", lamp.tooltip.lines.elementAt(2));
    }

    // ---- helpers: the message box, keys, popup entries, pages, text fields, and "chi" on a raw socket ----

    static PlayerInfo me() {
        return FishMidlet.m_myPlayerInfo;
    }

    static BaseScreen cur() {
        return GameCanvas.currentScreen;
    }

    /**
     * Reads a field that may be private by reflection; of is null for a static field, as enter
     * uses it to read InfoScreen's OK command.
     */
    static Object get(Class<?> c, String field, Object of) throws Exception {
        Field f = c.getDeclaredField(field);
        f.setAccessible(true);
        return f.get(of);
    }

    static void shows(String message) throws Exception {
        try {
            // Polls until the message box is open and its text contains the given part; on timeout
            // the failure also names the message actually shown and the current screen.
            await(message, () -> GameCanvas.dialogOpen && GameCanvas.message.contains(message));
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + ", shown: " + GameCanvas.message + " on " + cur());
        }
    }

    static void press(int k) throws Exception {
        // Only the program clears the flag, when a frame consumes it, so waiting for false makes
        // sure each press is seen before the next one is set.
        GameCanvas.keys[k] = true;
        await("key " + k, () -> !GameCanvas.keys[k]);
    }

    /** Chooses an entry of the open popup menu with the keys. */
    static void pick(String label) throws Exception {
        // A one-element array lets the lambda record the index; when labels repeat, the last match
        // wins.
        int[] at = {-1};
        await("menu entry " + label, () -> {
            Vector items = (Vector) get(UiContext.class, "items", GameCanvas.popupMenu);
            // Entries only count while the popup is visible, so the items of a hidden menu are
            // never matched.
            for (int i = 0; GameCanvas.popupMenu.visible && i < items.size(); i++) {
                at[0] = label.equals(((MenuItem) items.elementAt(i)).label) ? i : at[0];
            }
            return at[0] >= 0;
        });
        // Assumes the popup opens with its first entry focused: key 8 steps down at[0] times, then
        // key 5 chooses.
        for (int i = 0; i < at[0]; i++) {
            press(8);
        }
        press(5);
    }

    static <T> T page(Class<T> c) throws Exception {
        // Compares exact classes, so a subclass of c does not satisfy the wait.
        await(c.getSimpleName(), () -> cur() != null && cur().getClass() == c);
        return c.cast(cur());
    }

    static void hub(String entry) throws Exception {
        // Opens an entry of the menu that key 13 brings up on the tank, which must be current
        // first.
        await("tank", () -> cur() == Session.instance);
        press(13);
        pick(entry);
    }

    /** Moves the page's cursor to a row and fires it. */
    static void fire(InfoScreen page, int row) throws Exception {
        // Presses 8 until the page's own cursor equals row, whatever row it started on.
        while (page.cursor != row) {
            press(8);
        }
        press(5);
    }

    /** Types into a text field row through the native editor the page opens. */
    static void type(InfoScreen page, int row, String value) throws Exception {
        fire(page, row);
        enter(page, value);
    }

    static void enter(InfoScreen page, String value) throws Exception {
        Display display = Display.getDisplay(FishMidlet.instance);
        // The native TextBox replaces the canvas while editing; its OK is the page's private
        // static command, passed with the editor as the displayable, and the canvas must be back
        // before the next step.
        await("editor", () -> display.getCurrent() instanceof TextBox);
        ((TextBox) display.getCurrent()).setString(value);
        page.commandAction((javax.microedition.lcdui.Command) get(InfoScreen.class, "OK", null), display.getCurrent());
        await("canvas", () -> display.getCurrent() == FishMidlet.gameCanvas);
    }

    static DataOutputStream chi;
    static final Vector chiGot = new Vector();

    /**
     * Frames one message as a type byte, an int body length, then the body. Strings go by
     * writeUTF, Byte and Boolean as one byte each, anything else as an int; chiSends(78, (byte) 0,
     * (byte) 0, true) sends 1 + 4 + 3 = 8 bytes.
     */
    static void chiSends(int type, Object... fields) throws Exception {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        DataOutputStream d = new DataOutputStream(b);
        for (Object o : fields) {
            if (o instanceof String) {
                d.writeUTF((String) o);
            } else if (o instanceof Byte) {
                d.writeByte((Byte) o);
            } else if (o instanceof Boolean) {
                d.writeBoolean((Boolean) o);
            } else {
                d.writeInt((Integer) o);
            }
        }
        chi.writeByte(type);
        chi.writeInt(b.size());
        b.writeTo(chi);
        chi.flush();
    }

    static void chiSignsIn() throws Exception {
        Socket s = new Socket("127.0.0.1", Host.port);
        chi = new DataOutputStream(s.getOutputStream());
        DataInputStream in = new DataInputStream(s.getInputStream());
        // Reads frames until the socket fails, dropping each body and recording only its type in
        // chiGot, which the tests poll to see what the second account was sent.
        Thread t = new Thread(() -> {
            try {
                while (true) {
                    int type = in.readByte();
                    in.readFully(new byte[in.readInt()]);
                    chiGot.addElement(type);
                }
            } catch (Exception e) {
                // link closed
            }
        });
        // A daemon thread, so the blocked reader never keeps the test JVM alive.
        t.setDaemon(true);
        t.start();
        // Signs in as chi with the same hashed password as the main account, then waits for type
        // 30 to come back.
        chiSends(60, "chi", Hasher.hash("123456"));
        await("chi signed in", () -> chiGot.contains(30));
    }

    /** From the tank: the rooms of mode 1, then the tables of the first room. */
    static Lobby tables() throws Exception {
        await("tank", () -> cur() == Session.instance);
        press(14);
        pick("Phòng thường");
        LobbyScreen rooms = page(LobbyScreen.class);
        await("rooms", () -> rooms.rows.size() > 0);
        // Fires the room under the cursor to reach its table list.
        press(5);
        Lobby tables = page(Lobby.class);
        await("tables", () -> tables.rows.size() > 0);
        return tables;
    }

    static boolean seated(Players table, String name, boolean ready) {
        // True if any of the table's seatCount seats holds name with exactly the given ready flag,
        // so a seated player who is not ready fails seated(..., true).
        for (int i = 0; i < table.seatCount; i++) {
            if (name.equals(table.seats[i].name) && table.seats[i].ready == ready) {
                return true;
            }
        }
        return false;
    }

    static void care(String tool) throws Exception {
        await("tank", () -> cur() == Session.instance);
        press(5);
        pick(tool);
    }

    // ---- the jobs ----

    @Test
    public void j04a_harvestFromTheCareMenuTakesTheReadyFish() throws Exception {
        // Relies on the fish focused after sign-in being ready: harvesting it pays 100 gold and
        // removes it, leaving six fish for the later tests.
        assertTrue(Session.instance.tank().fish.canHarvest());
        int gold = me().currency[0];
        care("Thu hoạch");
        shows("Thu hoạch 1 cá, được 100 gold");
        await("tank without it", () -> Session.instance.tank().fishes.size() == 6 && me().currency[0] == gold + 100);
        press(5);
    }

    @Test
    public void j04b_aFishThatIsNotReadyGivesĐãHết() throws Exception {
        // Runs after j04a, so the fish now focused is not ready and the tank still holds six.
        assertFalse(Session.instance.tank().fish.canHarvest());
        care("Thu hoạch");
        shows("Đã hết");
        press(5);
        assertEquals(6, Session.instance.tank().fishes.size());
    }

    @Test
    public void j05_cureAllCuresTheSickFishOrSaysThereIsNone() throws Exception {
        // Keys 6 and 4 move between fish: the one reached by 6 is healthy and the one reached back
        // by 4 is sick, so both answers of cure-all are seen.
        press(6);
        assertFalse(Session.instance.tank().fish.isSick());
        care("Chữa tất cả");
        shows("Không có cá bệnh");
        press(5);
        press(4);
        FishRenderer sick = Session.instance.tank().fish;
        assertTrue(sick.isSick());
        care("Chữa tất cả");
        shows("Đã chữa khỏi 1 cá");
        press(5);
        await("cured", () -> !((FishRenderer) Session.instance.tank().fishes.elementAt(0)).sick);
    }

    @Test
    public void j06_treatWithoutMedicineOffersTheStoreThenCures() throws Exception {
        // Steps on until a sick fish is focused and keeps its id, to find that fish again in the
        // vector after the purchase.
        while (!Session.instance.tank().fish.isSick()) {
            press(6);
        }
        int id = Session.instance.tank().fish.id;
        care("Chữa cá");
        shows("Bạn chưa có thuốc chữa bệnh, mời bạn vào cửa hàng để mua");
        press(5);
        StoreScreen store = page(StoreScreen.class);
        await("medicines", () -> store.rows.size() > 0);
        // Refusing treatment opens the store on category 6; the test buys the second row, goes
        // back and treats again.
        assertEquals(6, store.itemCategory);
        press(8);
        press(5);
        await("detail", () -> store.detailOpen);
        press(5);
        shows("Mua thành công Thuốc bổ");
        press(5);
        await("list again", () -> store.state == 1 && store.rows.size() > 1);
        press(14);
        care("Chữa cá");
        shows("Đã chữa khỏi 1 cá");
        press(5);
        await("cured", () -> {
            for (int i = 0; i < Session.instance.tank().fishes.size(); i++) {
                FishRenderer f = (FishRenderer) Session.instance.tank().fishes.elementAt(i);
                if (f.id == id) {
                    return !f.sick;
                }
            }
            return false;
        });
    }

    @Test
    public void j10a_shopBuysOneItemWithGoldOrWithXu() throws Exception {
        hub("Cửa hàng");
        Shop shop = page(Shop.class);
        await("items", () -> shop.rows.size() > 0);
        // The first key 13 on the shop reloads it; the wait makes sure the reload ended before the
        // first row is read.
        press(13);
        await("reloaded", () -> cur() == shop && !GameCanvas.dialogOpen);
        ShopItem first = (ShopItem) shop.rows.elementAt(0);
        int gold = me().currency[0];
        int xu = me().currency[1];
        press(5);
        ShopDetailScreen detail = page(ShopDetailScreen.class);
        assertEquals(first.name, detail.title);
        // In the detail screen key 13 buys with gold; after reopening the item, key 5 buys with
        // xu, and each purchase is checked against the matching entry of prices.
        press(13);
        shows("Mua thành công " + first.name);
        await("gold paid", () -> me().currency[0] == gold - first.prices[0]);
        press(5);
        press(5);
        page(ShopDetailScreen.class);
        press(5);
        shows("Mua thành công " + first.name);
        await("xu paid", () -> me().currency[1] == xu - first.prices[1]);
        press(5);
        press(14);
    }

    @Test
    public void j10b_storeRefusesQuantityZeroAndTooDearAQuantity() throws Exception {
        hub("Tiệm cá");
        StoreScreen store = page(StoreScreen.class);
        await("items", () -> store.rows.size() > 0 && !GameCanvas.dialogOpen);
        int category = store.itemCategory;
        press(6);
        // Key 6 moves to the next category, wrapping after 7: category 3 goes to 4, category 7 to
        // 1.
        await("next category", () -> store.itemCategory == category % 7 + 1 && !GameCanvas.dialogOpen);
        press(5);
        await("detail", () -> store.detailOpen);
        press(13);
        // Key 13 opens the quantity editor; 0 and 999 must both be refused before anything is
        // bought.
        enter(store, "0");
        press(5);
        shows("Số lượng mua phải lớn hơn 0");
        press(5);
        press(13);
        enter(store, "999");
        press(5);
        shows("Không đủ tiền");
        press(5);
        await("back to the list", () -> store.state == 1 && !store.detailOpen);
        press(5);
        await("detail", () -> store.detailOpen);
        press(14);
        await("cancelled", () -> store.state == 1 && store.rows.size() > 1);
        press(14);
    }

    @Test
    public void j11_itemListSellsTheItemUnderTheCursorAndCloses() throws Exception {
        hub("Vật phẩm");
        TradeScreen list = page(TradeScreen.class);
        await("items", () -> list.rows.size() > 0);
        OwnedItem first = (OwnedItem) list.rows.elementAt(0);
        press(13);
        shows("Đã bán " + first.name);
        press(5);
        await("one less", () -> ((OwnedItem) list.rows.elementAt(0)).count == first.count - 1);
        press(5);
        press(14);
        await("tank", () -> cur() == Session.instance);
    }

    @Test
    public void j12_breedChecksThePairAndTheItemsThenBreeds() throws Exception {
        int fish = Session.instance.tank().fishes.size();
        care("Lai cá");
        FishListScreen list = page(FishListScreen.class);
        press(14);
        shows("Mời bạn chọn cá cái để lai");
        press(5);
        press(5);
        // pendingFirst and pendingSecond hold the chosen pair and are -1 while unset; a successful
        // breed resets them and takes one fish from each of the two tabs.
        await("male", () -> list.pendingFirst != -1);
        press(14);
        shows("Mời bạn chọn cá cái để lai");
        press(5);
        press(6);
        press(5);
        await("female", () -> list.pendingSecond != -1);
        // Reads the private tab vectors so their sizes can be compared after the breed.
        Vector[] tabs = (Vector[]) get(FishListScreen.class, "tabItems", list);
        int males = tabs[0].size(), females = tabs[1].size();
        press(14);
        shows("Lai cá thành công");
        press(5);
        await("new fish", () -> Session.instance.tank().fishes.size() == fish + 1);
        assertEquals(-1, list.pendingFirst);
        assertEquals(males - 1, tabs[0].size());
        assertEquals(females - 1, tabs[1].size());
        press(5);
        press(4);
        press(5);
        await("another pair", () -> list.pendingFirst != -1 && list.pendingSecond != -1);
        press(14);
        // The second pair fails for lack of 'Ngư thạch' and leads to the store, opened on category
        // 7 with that item under the cursor.
        shows("Cần có ngư thạch để lai, Mời bạn vào cửa hàng để mua");
        press(5);
        StoreScreen store = page(StoreScreen.class);
        await("breeding items", () -> store.itemCategory == 7 && store.rows.size() > 0 && !GameCanvas.dialogOpen);
        assertEquals("Ngư thạch", ((StoreItem) store.rows.elementAt(store.cursor)).name);
        press(14);
        await("list", () -> cur() == list);
        press(13);
        await("tank", () -> cur() == Session.instance);
    }

    @Test
    public void j13_lobbyModesRoomsAndTables() throws Exception {
        press(14);
        pick("Phòng thường");
        LobbyScreen rooms = page(LobbyScreen.class);
        // The title names the mode: 'Cửa ải <Tìm cá>' for mode 1 and 'Cửa ải <Vỏ sò>' for mode 2,
        // switched through the 'Game khác' submenu.
        await("rooms", () -> "Cửa ải <Tìm cá>".equals(rooms.title) && rooms.rows.size() > 0);
        press(13);
        pick("Game khác");
        pick("Vỏ sò bí mật");
        await("mode 2", () -> "Cửa ải <Vỏ sò>".equals(rooms.title));
        press(13);
        pick("Game khác");
        pick("Tìm cá thất lạc");
        await("mode 1", () -> "Cửa ải <Tìm cá>".equals(rooms.title));
        press(5);
        Lobby tables = page(Lobby.class);
        // The first room must list exactly three tables, and leaving them must clear
        // Lobby.players.
        await("tables", () -> "Vũ môn <Tìm cá>".equals(tables.title) && tables.rows.size() == 3);
        press(14);
        await("rooms again", () -> cur() == rooms && Lobby.players == null);
        press(14);
        await("tank", () -> cur() == Session.instance);
        press(14);
        pick("Phòng cao cấp");
        await("mode 2", () -> cur() == rooms && "Cửa ải <Vỏ sò>".equals(rooms.title));
        press(14);
        await("tank", () -> cur() == Session.instance);
    }

    @Test
    public void j14a_hostWaitsForPlayersWhoAreReady() throws Exception {
        Lobby tables = tables();
        press(5);
        Players table = page(Players.class);
        // Entering an empty table leaves one player, this account, with the centre command
        // labelled 'Bắt đầu'.
        assertEquals(1, Players.countPlayers(table));
        assertEquals("Bắt đầu", table.centerItem.label);
        press(14);
        InfoScreen detail = page(InfoScreen.class);
        assertEquals("an", detail.title);
        press(14);
        await("table", () -> cur() == table);
        press(5);
        shows("Chưa đủ người chơi");
        press(5);
        chiSignsIn();
        // The second account joins by sending type 76 with the table id; starting is refused until
        // it is seated, and again until it is ready.
        chiSends(76, (byte) table.tableId);
        await("chi seated", () -> seated(table, "chi", false));
        press(5);
        shows("Còn người chưa sẵn sàng");
        press(5);
        chiSends(78, (byte) 0, (byte) 0, true);
        await("chi ready", () -> seated(table, "chi", true));
        press(13);
        pick("Rời bàn");
        await("tables", () -> cur() == tables);
        // Leaving the table must empty its seats.
        assertEquals(0, table.seatCount);
    }

    @Test
    public void j14b_guestGetsReadyAndLeaves() throws Exception {
        Lobby tables = (Lobby) cur();
        // Continues on the table list left by j14a: waits for type 4 to reach chi, then moves chi
        // with types 77 and 76 to table 2, waiting for a second type 3.
        await("chi hosts", () -> chiGot.contains(4));
        chiSends(77, (byte) 0);
        chiSends(76, (byte) 2);
        await("chi at table 2", () -> chiGot.indexOf(3) != chiGot.lastIndexOf(3));
        // Enters the second row, where chi hosts, so the centre command offers 'Sẵn sàng' and
        // turns into 'Bỏ sẵn sàng' once ready.
        fire(tables, 1);
        Players table = page(Players.class);
        await("chi hosts table 2", () -> seated(table, "chi", false) && table.ownerId != me().id);
        assertEquals("Sẵn sàng", table.centerItem.label);
        press(5);
        await("ready", () -> table.ready && "Bỏ sẵn sàng".equals(table.centerItem.label));
        press(13);
        pick("Rời bàn");
        await("tables", () -> cur() == tables);
        press(14);
        press(14);
        await("tank", () -> cur() == Session.instance);
    }

    @Test
    public void j15_inviteAndKickAtTheTable() throws Exception {
        chiSends(77, (byte) 0);
        tables();
        press(5);
        Players table = page(Players.class);
        press(13);
        pick("Mời");
        ListPanel list = ListPanel.getInstance();
        // With chi away from the table the invite list holds exactly one player; once chi sits,
        // inviting reports 'Không có người chơi', and so does kicking after the kick.
        await("invite list", () -> cur() == list && list.getItemCount() == 1);
        press(5);
        shows("Đã gửi lời mời tham gia bàn chơi tới chi");
        await("chi invited", () -> chiGot.contains(25));
        press(5);
        press(14);
        await("table", () -> cur() == table);
        chiSends(76, (byte) table.tableId);
        await("chi seated", () -> seated(table, "chi", false));
        press(13);
        pick("Mời");
        shows("Không có người chơi");
        press(5);
        press(13);
        pick("Đuổi");
        pick("chi");
        await("chi kicked", () -> !seated(table, "chi", false) && chiGot.contains(8));
        press(13);
        pick("Đuổi");
        shows("Không có người chơi");
        press(5);
        press(13);
        pick("Thông tin");
        // 'Thông tin' makes the table show a close button with 'Đóng' in the centre; key 5
        // restores the host's 'Bắt đầu'.
        await("info mode", () -> table.showCloseButton && "Đóng".equals(table.centerItem.label));
        press(5);
        await("keys back", () -> !table.showCloseButton && "Bắt đầu".equals(table.centerItem.label));
        int id = table.tableId;
        press(13);
        pick("Tìm bàn chơi");
        // 'Tìm bàn chơi' moves this account to another table and sets the publisher page address;
        // j16 continues from that table.
        await("another table", () -> table.tableId != id && "www.publisher.example".equals(GameCanvas.webLink.link));
    }

    @Test
    public void j16_roundPlaysOnTheTankAndEndsAtTheTable() throws Exception {
        Players table = (Players) cur();
        chiSends(76, (byte) table.tableId);
        await("chi back", () -> seated(table, "chi", false));
        chiSends(78, (byte) 0, (byte) 0, true);
        await("chi ready", () -> seated(table, "chi", true));
        // Sets the round length to 20 seconds before the host starts.
        stubs.GameServer.roundSeconds = 20;
        int gold = me().currency[0];
        press(5);
        // A started round shows on the tank with boards set while the table is inGame; after the
        // end menu, gold must have grown and the table must be current again.
        await("round", () -> cur() == Session.instance && Session.instance.boards != null && table.inGame);
        await("round end menu", () -> GameCanvas.popupMenu.visible);
        press(5);
        await("score", () -> me().currency[0] > gold && table.items.size() > 0);
        await("back at the table", () -> cur() == table && !table.inGame);
        press(13);
        pick("Rời bàn");
        page(Lobby.class);
        press(14);
        press(14);
        await("tank", () -> cur() == Session.instance);
    }

    @Test
    public void j17_friendsListInfoFindAddRemove() throws Exception {
        hub("Bạn bè");
        ListPanel list = ListPanel.getInstance();
        // Roster.loaded must be set before the count is trusted; the account starts with one
        // friend, binh.
        await("friends", () -> cur() == list && Roster.loaded && list.getItemCount() == 1);
        assertEquals("binh", list.getSelectedItem().name);
        press(5);
        pick("Thông tin");
        shows("binh - Lv 1");
        press(5);
        hub("Bạn bè");
        await("friends", () -> cur() == list);
        press(5);
        pick("Tìm bạn");
        Intro search = page(Intro.class);
        // Types the name into row 0 of the search form and submits with key 13; the result
        // replaces the list with the single match.
        type(search, 0, "chi");
        press(13);
        await("found", () -> cur() == list && list.getItemCount() == 1 && "chi".equals(list.getSelectedItem().name));
        press(5);
        pick("Thông tin");
        shows("Kết bạn?");
        press(5);
        shows("Đã gửi lời mời kết bạn đến chi");
        press(5);
        press(14);
        hub("Bạn bè");
        // After the friend request the list holds two friends; each 'Xóa bạn' removes the focused
        // one until the empty list answers 'Không có bạn bè'.
        await("two friends", () -> cur() == list && list.getItemCount() == 2);
        press(5);
        pick("Xóa bạn");
        await("one left", () -> list.getItemCount() == 1 && Roster.getInstance().friends.size() == 1);
        press(5);
        pick("Xóa bạn");
        await("none left", () -> list.getItemCount() == 0);
        press(5);
        pick("Xóa bạn");
        shows("Không có bạn bè");
        press(5);
        // a long list scrolled to its end draws the row at the top of the view
        Vector many = new Vector();
        for (int i = 0; i < 8; i++) {
            PlayerInfo p = new PlayerInfo();
            p.name = "bạn " + i;
            many.addElement(p);
        }
        // Eight rows go straight in through showFound; stepping to the last one scrolls the view
        // until offset reaches target.
        MenuScreen.showFound(many);
        await("list", () -> cur() == list && list.getItemCount() == 8);
        while (list.selectedIndex < 7) {
            press(8);
        }
        await("scrolled", () -> ScrollState.offset == ScrollState.target && ScrollState.offset > 0);
        StringBuffer drawn = new StringBuffer();
        // A Graphics that only records drawString text; the row expected at the top is offset /
        // 54, so an offset of 108 must have drawn 'bạn 2'.
        list.paint(new javax.microedition.lcdui.Graphics() {
            public void drawString(String s, int x, int y, int anchor) {
                drawn.append(s).append('\n');
            }
        });
        assertTrue(drawn.toString().contains("bạn " + ScrollState.offset / 54));
        press(14);
        await("tank", () -> cur() == Session.instance);
    }

    @Test
    public void j18_aMessageIsReadAnsweredOrRefused() throws Exception {
        hub("Tin nhắn");
        InfoScreen inbox = page(InfoScreen.class);
        assertEquals("Tin nhắn", inbox.title);
        assertEquals("binh: Chào bạn!", ((MenuItem) inbox.rows.elementAt(0)).label);
        press(5);
        MessageScreen reply = page(MessageScreen.class);
        assertEquals("Gửi binh", reply.title);
        type(reply, 0, "Chào binh");
        press(13);
        shows("Gửi tin nhắn thành công");
        press(5);
        await("inbox", () -> cur() == inbox);
        press(5);
        MessageScreen again = page(MessageScreen.class);
        // 170 characters, made by replacing the NUL chars of a new char array; a message this long
        // must fail to send.
        type(again, 0, new String(new char[170]).replace('\0', 'a'));
        press(13);
        shows("Gửi tin nhắn thất bại");
        press(5);
        press(14);
        await("inbox", () -> cur() == inbox);
        press(14);
    }

    @Test
    public void j19_profileRefusesNothingChangedOrTooLongThenSaves() throws Exception {
        hub("Cá nhân");
        ProfileForm form = page(ProfileForm.class);
        assertEquals("an", ProfileForm.fields[0].getString());
        // Saving with nothing changed, and then with a 12-digit mobile number, must both be
        // refused; key 14 resets the form and empties field 2.
        press(13);
        shows("Không có thông tin nào thay đổi");
        press(5);
        type(form, 2, "123456789012");
        press(13);
        shows("Số mobile không hợp lệ");
        press(5);
        press(14);
        await("reset", () -> !form.editing && "".equals(ProfileForm.fields[2].getString()));
        type(form, 1, "Nuôi cá vàng");
        fire(form, 3);
        pick("Nữ");
        fire(form, 4);
        pick("Không Đồng ý");
        press(13);
        shows("Bạn thực sự muốn thay đổi thông tin cá nhân");
        press(5);
        shows("Lưu thông tin thành công");
        assertEquals("Nuôi cá vàng", me().status);
        assertEquals(1, me().female);
        assertFalse(me().agreed);
        press(5);
        fire(form, 5);
        shows("Bạn sẽ vào kho avatar và chọn avatar để thay?");
        press(5);
        // Choosing 'Kính' from the avatar store saves the profile with avatar 18.
        pick("Kính");
        shows("Lưu thông tin thành công");
        assertEquals(18, me().avatar);
        press(5);
        press(14);
        await("tank", () -> cur() == Session.instance);
    }

    @Test
    public void j20_passwordChangeRefusesShortWrongOrUnmatchedThenChanges() throws Exception {
        hub("Tài khoản");
        AccountScreen form = page(AccountScreen.class);
        // Rows 0, 1 and 2 are the old password, the new one and its repeat; each failing case is
        // shown in turn, and only 654321 typed twice with the right old password gets through.
        type(form, 0, "123456");
        type(form, 1, "abc");
        type(form, 2, "abc");
        press(13);
        shows("Mật khẩu phải nhiều hơn 5 kí tự");
        press(5);
        type(form, 0, "sai");
        type(form, 1, "654321");
        type(form, 2, "654321");
        press(13);
        shows("Mật khẩu cũ không chính xác");
        press(5);
        type(form, 0, "123456");
        type(form, 2, "000000");
        press(13);
        shows("Mật khẩu nhập lại không khớp");
        press(5);
        type(form, 2, "654321");
        press(13);
        shows("Bạn chắc chắn muốn thay đổi mật khẩu");
        press(5);
        shows("Đổi mật khẩu thành công");
        // The stored hash must now be that of the new password.
        assertEquals(Hasher.hash("654321"), me().passwordHash);
        press(5);
        press(14);
        await("tank", () -> cur() == Session.instance);
    }

    @Test
    public void j21_forumPortalAndPublisherPagesOpen() throws Exception {
        press(14);
        pick("Phòng thường");
        LobbyScreen rooms = page(LobbyScreen.class);
        await("rooms", () -> rooms.rows.size() > 0 && !GameCanvas.dialogOpen);
        press(13);
        pick("Diễn đàn");
        // Each page is checked through the address left in GameCanvas.webLink.link.
        await("forum", () -> "forum.portal.example".equals(GameCanvas.webLink.link));
        press(13);
        pick("Hướng dẫn");
        InfoScreen help = page(InfoScreen.class);
        assertEquals("Hướng dẫn", help.title);
        press(13);
        press(14);
        await("rooms", () -> cur() == rooms);
        press(5);
        await("portal", () -> "www.portal.example".equals(GameCanvas.webLink.link));
        page(Lobby.class);
        press(14);
        press(14);
        care("Trang web");
        await("publisher", () -> "www.publisher.example".equals(GameCanvas.webLink.link));
    }

    @Test
    public void j22_boxChoicesPopupAndListCloseWithTheirKeys() throws Exception {
        await("tank", () -> cur() == Session.instance && !GameCanvas.dialogOpen);
        hub("Cá nhân");
        ProfileForm form = page(ProfileForm.class);
        fire(form, 5);
        shows("Bạn sẽ vào kho avatar");
        // Key 6 moves to the box's other choice, so key 5 closes the box without opening the
        // avatar popup.
        press(6);
        press(5);
        await("closed", () -> !GameCanvas.dialogOpen);
        assertFalse(GameCanvas.popupMenu.visible);
        press(14);
        await("reset", () -> !form.editing);
        press(14);
        hub("Bạn bè");
        await("list", () -> cur() == ListPanel.getInstance());
        press(14);
        await("tank", () -> cur() == Session.instance);
        press(5);
        await("care menu", () -> GameCanvas.popupMenu.visible);
        press(14);
        await("hidden", () -> !GameCanvas.popupMenu.visible);
    }

    @Test
    public void j99_destroyingTheMidletResetsEveryRegisteredClass() throws Exception {
        // destroyApp is protected in MIDlet, so it is called by reflection; afterwards the statics
        // must hold their first-load values again, such as ShopItem.frameSequence {0, 1, 2, 1}.
        java.lang.reflect.Method destroy = javax.microedition.midlet.MIDlet.class.getDeclaredMethod("destroyApp", boolean.class);
        destroy.setAccessible(true);
        destroy.invoke(FishMidlet.instance, true);
        assertNull(FishMidlet.m_myPlayerInfo);
        assertNull(FishMidlet.gameCanvas);
        org.junit.Assert.assertArrayEquals(new int[] {0, 1, 2, 1}, ShopItem.frameSequence);
    }
}
