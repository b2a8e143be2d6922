/*
 * Drives the whole game headless through its MIDlet against a local game server, one step of a
 * single shared session per test. The JUnit methods run in name order, and later tests build on
 * what earlier ones leave behind: the signed-in player, the tank's fish and items, the table
 * entered in j15 and the second player `chi`. The helpers act the way a user would, either by
 * running a screen's command actions directly or by sending keys and taps through MicroEmulator.
 * They then wait on the static fields of the game classes (`Alert`, `FeedController`,
 * `FishMidlet`). `Raw` opens its own socket and signs in a second player by writing
 * length-prefixed frames.
 */
package game;

import static harness.Host.await;

import game.main.Alert;
import game.main.FishMidlet;
import harness.Host;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.Socket;
import java.util.Vector;
import java.util.function.Predicate;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import org.junit.Assert;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/** The game program, started headless from its MIDlet against the stand-in server. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ProgramTest {
    @BeforeClass
    public static void start() throws Exception {
        // Boots the program from its descriptor and MIDlet class, then blocks until the sign-in
        // form is the current displayable, so every test starts from a running UI.
        Host.start("game.jad", "game.main.FishMidlet");
        await("sign-in form", () -> Display.getDisplay(FishMidlet.instance).getCurrent() == MessageScreen.instance.form);
    }

    /**
     * Fills the form's name and password fields and calls `commandAction` with the sign-in
     * command, just as if the user had chosen it; the server's answer then arrives asynchronously.
     */
    static void signIn(String name, String password) {
        MessageScreen.instance.name.setString(name);
        MessageScreen.instance.password.setString(password);
        MessageScreen.instance.commandAction(MessageScreen.instance.signIn, MessageScreen.instance.form);
    }

    @Test
    public void j01a_wrongPasswordStaysOnTheForm() throws Exception {
        // The status text starts with "Đang" while the request is pending, so the wait ends when
        // any other status replaces it; no player info is set and the form stays current.
        signIn("an", "sai");
        await("refusal", () -> !MessageScreen.instance.status.getText().startsWith("Đang"));
        Assert.assertNull(FishMidlet.m_myPlayerInfo);
        Assert.assertSame(MessageScreen.instance.form, Display.getDisplay(FishMidlet.instance).getCurrent());
        // Sends key '1' to the showing form through the emulator's event thread before the next
        // test signs in again.
        key('1');
    }

    @Test
    public void j01b_signInReachesTheTankWithSeededFishAndItems() throws Exception {
        // The stored hash must equal `PasswordHasher.hash` of the typed password, which shows the
        // client hashes before it stores. The fish slots arrive after the tank is shown, so their
        // count of 7 is awaited separately.
        signIn("an", "123456");
        await("tank", () -> Alert.currentScreen == FeedController.instance.screen
                && Display.getDisplay(FishMidlet.instance).getCurrent() == FishMidlet.gameCanvas);
        Assert.assertEquals("an", FishMidlet.m_myPlayerInfo.name);
        Assert.assertEquals(PasswordHasher.hash("123456"), FishMidlet.m_myPlayerInfo.passwordHash);
        await("fish", () -> FeedController.instance.slots.length == 7);
        Assert.assertEquals(2, FeedController.instance.items.length);
    }

    // ---- helpers: the tank, boxes, popup menus and a second player on a raw link

    static FeedController tank() {
        return FeedController.instance;
    }

    static Player me() {
        return FishMidlet.m_myPlayerInfo;
    }

    /**
     * Counts the occupied slots whose fish passes the predicate; empty slots (null fish) are
     * skipped, so an empty tank gives 0.
     */
    static int count(Predicate<Constants> p) {
        int n = 0;
        for (FishSlot s : tank().slots) {
            n += s.fish != null && p.test(s.fish) ? 1 : 0;
        }
        return n;
    }

    /** Focuses the first fish that matches, as left/right on the tank do. */
    static void select(Predicate<Constants> p) {
        // Scans in slot order and sets `selected` to the first match, so when several fish
        // qualify, the lowest index is focused.
        for (int i = 0; i < tank().slots.length; i++) {
            if (tank().slots[i].fish != null && p.test(tank().slots[i].fish)) {
                tank().selected = i;
                return;
            }
        }
        // Fails the test at once when no fish fits, rather than leaving the previous focus in
        // place.
        throw new AssertionError("no such fish");
    }

    /**
     * Looks for an owned item of this type by walking the inventory's `Effect` entries; returns
     * false for an empty inventory.
     */
    static boolean owns(int type) {
        for (int i = 0; i < Inventory.getInstance().items.size(); i++) {
            if (((Effect) Inventory.getInstance().items.elementAt(i)).type == type) {
                return true;
            }
        }
        return false;
    }

    /** Closes what earlier steps left open and shows the tank. */
    static void home() {
        // Hides the popup first, then closes dialogs until none is visible or waiting, because
        // closing one box can reveal another queued behind it.
        Alert.popupMenu.hide();
        while (Alert.visible || Alert.waiting) {
            Alert.closeDialog();
        }
        // Clears the last message so that `shows` cannot match text left over from an earlier
        // step.
        Alert.message = null;
        tank().screen.show();
    }

    /** A number key on the phone, read by the tank while it waits for a count. */
    static void type(int digit) throws Exception {
        // `keyPressed` is not public on `Alert`, so it is reached by reflection and invoked on the
        // game canvas with the character code, for example digit 1 gives '0' + 1 = 49.
        java.lang.reflect.Method key = Alert.class.getDeclaredMethod("keyPressed", int.class);
        key.setAccessible(true);
        key.invoke(FishMidlet.gameCanvas, '0' + digit);
        // The call returns only once the canvas has cleared `keyHeld` for that digit, so the next
        // step sees the key fully handled.
        await("key " + digit, () -> !Alert.keyHeld[digit]);
    }

    /** A key as MicroEmulator delivers it: queued on its event thread for the showing displayable. */
    static void key(int code) {
        // Unlike `type`, this goes through MicroEmulator's display access and reaches whichever
        // displayable is current, for example the form or a list screen.
        org.microemu.MIDletBridge.getMIDletAccess(FishMidlet.instance).getDisplayAccess().keyPressed(code);
    }

    /** Waits for the message box with this text, closing other notices on the way. */
    static void shows(String text) throws Exception {
        // The condition has side effects: each time it is evaluated and finds a visible box whose
        // text does not start with `text`, it closes that box. This lets unrelated notices be
        // skipped until the expected one appears.
        await(text, () -> {
            if (Alert.visible && Alert.message != null && Alert.message.startsWith(text)) {
                return true;
            }
            if (Alert.visible) {
                Alert.closeDialog();
            }
            return false;
        });
    }

    /** Fire on the message box: its button (a confirm's action, or the first choice). */
    static void press() {
        // Runs the message box's command action directly on the test thread, without any key
        // event.
        Alert.messageBox.command.action.execute();
    }

    /** Picks the entry of the open popup menu whose label starts with label. */
    static void pick(String label) throws Exception {
        // Waits for the popup to be shown, then reads the private `items` Vector of `Menu` by
        // reflection, because the menu exposes no list of its entries.
        await("menu", () -> !Alert.popupMenu.hidden);
        Field f = Menu.class.getDeclaredField("items");
        f.setAccessible(true);
        Vector items = (Vector) f.get(Alert.popupMenu);
        for (int i = 0; i < items.size(); i++) {
            MenuItem m = (MenuItem) items.elementAt(i);
            if (m.label.startsWith(label)) {
                // Hiding comes before the action so that a menu opened by the action itself stays
                // visible for the next `pick`, as with the nested mode menus in j13.
                Alert.popupMenu.hide();
                m.action.execute();
                return;
            }
        }
        // A prefix that no label matches fails the test, and the popup stays open.
        throw new AssertionError("no menu entry " + label);
    }

    /** An entry of the tank's fish menu (left soft key). */
    static void fishMenu(String label) throws Exception {
        // Opens the fish menu by running the tank's left command action, which works on the
        // currently selected fish.
        tank().screen.leftCommand.action.execute();
        pick(label);
    }

    /** An entry of the tank's main menu (right soft key). */
    static void hub(String label) throws Exception {
        // Resets to the tank first, so the main menu opens from a known screen whatever the
        // previous test left.
        home();
        tank().screen.rightCommand.action.execute();
        pick(label);
    }

    static void on(Object screen) throws Exception {
        // Compares by identity with `Alert.currentScreen`, for screens known as objects.
        await("screen " + screen, () -> Alert.currentScreen == screen);
    }

    static void on(Class<?> screen) throws Exception {
        // Matches by exact runtime class, for screens whose instance is not known beforehand; a
        // subclass does not match.
        await("screen " + screen, () -> Alert.currentScreen != null && Alert.currentScreen.getClass() == screen);
    }

    static ShopScreen shopAt(int id) throws Exception {
        ShopScreen shop = ShopScreen.instance;
        // Waits until the shop is showing, no `Player2` request is outstanding and the list is
        // filled. This prevents selecting a row before the item list has loaded.
        await("shop list", () -> Alert.currentScreen == shop && !Player2.getInstance().waiting && shop.items.size() > 0);
        // Selects the last row with this id. If no row has the id, `selectedIndex` keeps its old
        // value, and the next middle command acts on that row.
        for (int i = 0; i < shop.items.size(); i++) {
            if (((ItemInfoPanel) shop.items.elementAt(i)).id == id) {
                shop.selectedIndex = i;
            }
        }
        return shop;
    }

    /** The texts a screen draws, one a line. */
    static String drawn(BaseScreen screen) {
        // Paints the screen into a `Graphics` subclass that overrides only `drawString`, so the
        // result holds every string drawn, in drawing order and one per line. Other drawing calls
        // use the base `Graphics` behaviour.
        StringBuffer b = new StringBuffer();
        screen.paint(new Graphics() {
            public void drawString(String s, int x, int y, int anchor) {
                b.append(s).append('\n');
            }
        });
        return b.toString();
    }

    static Room room() {
        return RoomManager.instance;
    }

    /** The seated player who is not the local one. */
    static Player other(Room r) {
        // Skips empty seats (id -1) and the local player, and returns the first other occupant, or
        // null when that player is alone. Callers such as `other(r).ready` assume someone is
        // seated.
        for (int i = 0; i < r.seatCount; i++) {
            if (r.players[i].id != -1 && r.players[i].id != me().id) {
                return r.players[i];
            }
        }
        return null;
    }

    /** A second player signed in on its own link; it keeps the types of the answers it got. */
    static final class Raw {
        /**
         * Stream for writing frames to this player's own socket to the host's port.
         */
        final DataOutputStream out;
        /**
         * Frame types read so far, added by the reader thread and checked from the test thread;
         * `Vector` synchronizes each call.
         */
        final Vector got = new Vector();

        Raw(String name) throws Exception {
            Socket s = new Socket("127.0.0.1", Host.port);
            out = new DataOutputStream(s.getOutputStream());
            DataInputStream in = new DataInputStream(s.getInputStream());
            // The reader loops over frames of one type byte, a four-byte length and that many
            // payload bytes. It discards the payload and keeps only the type, and it ends silently
            // when the stream fails or closes.
            Thread t = new Thread(() -> {
                try {
                    while (true) {
                        int type = in.readByte();
                        in.readFully(new byte[in.readInt()]);
                        got.addElement(type);
                    }
                } catch (IOException e) {
                    // link closed
                }
            });
            // As a daemon thread, the reader does not keep the JVM alive after the tests finish.
            t.setDaemon(true);
            t.start();
            // Sends frame type 60 with the name and the hash of the password "123456", then blocks
            // until a type 30 frame has been received.
            send(60, name, PasswordHasher.hash("123456"));
            await("raw sign-in", () -> got.contains(30));
        }

        /**
         * Builds the payload from the values in order. Strings go through `writeUTF` and booleans
         * as one byte, while any other value is cast to `Integer` and written with `writeByte`, so
         * only its low 8 bits are sent. The frame is then the type byte, the payload length as an
         * int and the payload.
         */
        void send(int type, Object... values) throws IOException {
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            DataOutputStream d = new DataOutputStream(b);
            for (Object v : values) {
                if (v instanceof String) {
                    d.writeUTF((String) v);
                } else if (v instanceof Boolean) {
                    d.writeBoolean((Boolean) v);
                } else {
                    d.writeByte((Integer) v);
                }
            }
            out.writeByte(type);
            out.writeInt(b.size());
            out.write(b.toByteArray());
            out.flush();
        }
    }

    /**
     * Second player created in j14 and reused by j15 and j16, so those tests need j14 to have run
     * first.
     */
    static Raw chi;

    // ---- the tank's jobs

    @Test
    public void j04_harvestTakesTheReadyFishAndRefusesAnUnreadyOne() throws Exception {
        home();
        // Harvesting an unready fish must show the message and leave the tank unchanged, which is
        // why the slot count and gold are read only afterwards.
        select(f -> !f.canHarvest());
        fishMenu("Thu hoạch");
        shows("Đã hết");
        int fish = tank().slots.length;
        int gold = me().money[0];
        select(Constants::canHarvest);
        fishMenu("Thu hoạch");
        // A successful harvest removes one slot and raises `money[0]`, for example 7 fish become
        // 6.
        await("harvested", () -> tank().slots.length == fish - 1 && me().money[0] > gold);
    }

    @Test
    public void j05_cureAllCuresSickFishAndSaysWhenTheFishIsNotSick() throws Exception {
        home();
        // Curing from a healthy fish gives the no-sick-fish notice. From a sick one, the sick
        // count must only drop below the value it had before, not reach zero.
        select(f -> !f.isSick());
        fishMenu("Chữa bệnh");
        shows("Không có cá bệnh");
        int sick = count(Constants::isSick);
        select(Constants::isSick);
        fishMenu("Chữa bệnh");
        await("cured", () -> count(Constants::isSick) < sick);
    }

    @Test
    public void j06_treatWithoutMedicineOffersTheShopThenTreats() throws Exception {
        home();
        // j06 expects no medicine of type 7 at this point; buying shop item 16 must add it.
        await("no medicine", () -> !owns(7));
        select(Constants::isSick);
        fishMenu("Chữa cá");
        shows("Bạn chưa có thuốc chữa bệnh");
        press();
        // Confirming the box's offer opens the shop, where item 16 is selected and bought, and the
        // second `press` confirms the purchase.
        ShopScreen shop = shopAt(16);
        shop.middleCommand.action.execute();
        press();
        await("medicine bought", () -> owns(7));
        home();
        select(Constants::isSick);
        fishMenu("Chữa cá");
        await("treated", () -> count(Constants::isSick) == 0);
    }

    @Test
    public void j07_sellFishRefusesSpecialHungryAndYoungFishAndSellsAGrownOne() throws Exception {
        home();
        // Fish kinds from `fishTypeCount - 3` upward are the last three kinds, which this test
        // expects to be refused as special.
        select(f -> f.kind >= Constants.fishTypeCount - 3);
        fishMenu("Bán cá");
        shows("Cá đặc biệt, không bán được");
        select(Constants::isHungry);
        fishMenu("Bán cá");
        shows("Cá đói, không bán được");
        select(f -> f.age > 0);
        fishMenu("Bán cá");
        shows("Cá chưa trưởng thành, không bán được");
        int fish = tank().slots.length;
        // The sellable fish must pass every check refused above and must not have state -52; with
        // none left, `select` fails the test.
        select(f -> f.kind < Constants.fishTypeCount - 3 && !f.isHungry() && !f.isSick() && f.age == 0 && f.state != -52);
        fishMenu("Bán cá");
        await("sold", () -> tank().slots.length == fish - 1);
    }

    @Test
    public void j08_feedTakesAFoodAndACountInRange() throws Exception {
        home();
        fishMenu("Cho ăn");
        // Choosing the food entry leaves the tank waiting for a count, so the digit 0 typed next
        // is rejected with the 1-to-N range message.
        pick("Thức ăn(");
        type(0);
        fishMenu("Cho ăn");
        shows("Số lượng thức ăn phải từ 1 đến ");
        home();
        // Digit 1 is accepted, and all hungry fish are fed. A further feed then reports that no
        // fish is hungry.
        type(1);
        fishMenu("Cho ăn");
        await("fed", () -> count(Constants::isHungry) == 0);
        home();
        fishMenu("Cho ăn");
        shows("Không có cá đói");
    }

    @Test
    public void j09_releaseLetsTheFocusedFishGo() throws Exception {
        home();
        int fish = tank().slots.length;
        fishMenu("Thả cá");
        await("fish list", () -> Alert.currentScreen instanceof FishMenu);
        // Runs the fish list's middle command on its current row, then confirms the release box.
        // The tank must lose one slot and become the current screen again.
        Alert.currentScreen.middleCommand.action.execute();
        shows("Bạn muốn thả ");
        press();
        await("released", () -> tank().slots.length == fish - 1 && Alert.currentScreen == tank().screen);
    }

    @Test
    public void j10_shopBuysWithXuUntilTheMoneyRunsOut() throws Exception {
        hub("Cửa hàng");
        // Each round buys item 8 at 50 xu and waits for the balance to drop by exactly 50. For
        // example, 120 xu gives two purchases (120 to 70 to 20), and the loop stops at 20.
        while (me().money[1] >= 50) {
            int xu = me().money[1];
            shopAt(8).middleCommand.action.execute();
            shows("Máy lai");
            press();
            await("paid", () -> me().money[1] == xu - 50 && !Player2.getInstance().waiting);
            shows("Mua thành công Máy lai");
        }
        // The purchase with less than 50 xu left must end with the not-enough-money message.
        shopAt(8).middleCommand.action.execute();
        press();
        shows("Không đủ tiền");
    }

    @Test
    public void j11_itemListSellsTheFocusedItemAndCloses() throws Exception {
        hub("Kho đồ");
        ListPanel list = ListPanel.instance;
        await("owned items", () -> Alert.currentScreen == list && list.items.size() > 0);
        // Selects the item with id 1 (fuel, as the wait label below calls it). If it is absent,
        // the sell acts on whatever row is selected.
        for (int i = 0; i < list.items.size(); i++) {
            if (list.getItem(i).id == 1) {
                list.selectedIndex = i;
            }
        }
        list.middleCommand.action.execute();
        pick("Bán");
        await("fuel sold", () -> !owns(1));
        list.middleCommand.action.execute();
        pick("Đóng");
        on(tank().screen);
    }

    @Test
    public void j12_breedNeedsTwoPickedFishAndItsItems() throws Exception {
        home();
        fishMenu("Lai cá");
        ListScreen list = ListScreen.getInstance();
        on(list);
        // Breeding before any fish is picked asks for a female fish first.
        list.rightCommand.action.execute();
        shows("Mời bạn chọn cá cái để lai");
        Alert.closeDialog();
        // Picks row 0 on tab 0 and the same row on tab 1, then tries to breed. This needs fuel
        // (item 1), which is bought through the offered shop.
        list.selectedTab = 0;
        list.selectedRow = 0;
        list.middleCommand.action.execute();
        list.selectedTab = 1;
        list.middleCommand.action.execute();
        list.rightCommand.action.execute();
        shows("Cần có bình xăng để lai");
        press();
        shopAt(1).middleCommand.action.execute();
        press();
        await("fuel bought", () -> owns(1));
        int fish = tank().slots.length;
        home();
        fishMenu("Lai cá");
        list.selectedTab = 0;
        list.selectedRow = 0;
        list.middleCommand.action.execute();
        list.selectedTab = 1;
        list.middleCommand.action.execute();
        list.rightCommand.action.execute();
        shows("Lai cá thành công");
        await("new fish", () -> tank().slots.length == fish + 1);
        // After the successful breed, the male tab has no fish left, so asking again brings back
        // the first prompt.
        list.rightCommand.action.execute();
        shows("Mời bạn chọn cá cái để lai");
        // a tap in the list on the emptied male tab selects nothing past the page
        Alert.closeDialog();
        // Key '2' switches the list to tab 1, and the wait also checks that the key is no longer
        // held.
        key('2');
        await("male tab", () -> list.selectedTab == 1 && !Alert.keyHeld[2]);
        // Row 5 is set beyond the emptied tab. A tap at offset (150, 100) inside the list must
        // change it, and after the release it must be 0.
        list.selectedRow = 5;
        org.microemu.DisplayAccess display = org.microemu.MIDletBridge.getMIDletAccess(FishMidlet.instance).getDisplayAccess();
        display.pointerPressed(list.x + 150, list.y + 100);
        await("tap", () -> list.selectedRow != 5);
        display.pointerReleased(list.x + 150, list.y + 100);
        Assert.assertEquals(0, list.selectedRow);
    }

    // ---- lobby and tables

    @Test
    public void j13_lobbyListsRoomsOfAModeAndTheirTables() throws Exception {
        hub("Sảnh chơi");
        // The mode menu opens from the lobby entry and its mode entry. The lobby then lists 2
        // rooms titled for that mode, and the first room has 3 tables, the first showing "0/4".
        pick("Game khác");
        pick("Tìm cá thất lạc");
        on(LobbyScreen.class);
        Assert.assertEquals("Cửa ải <Tìm cá>", LobbyScreen.instance.title);
        Assert.assertEquals(2, LobbyScreen.rooms.size());
        LobbyScreen.instance.middleCommand.action.execute();
        on(TableManager.class);
        Assert.assertEquals("Vũ môn <Tìm cá>", TableManager.instance.title);
        Assert.assertEquals(3, TableManager.instance.items.size());
        Assert.assertEquals("0/4", ((TableInfo) TableManager.instance.items.elementAt(0)).text);
        TableManager.instance.rightCommand.action.execute();
        // Going back from the tables must also empty the table list, so a later visit cannot show
        // stale rows.
        await("back to rooms", () -> Alert.currentScreen == LobbyScreen.instance && TableManager.instance.items.size() == 0);
        // From the lobby screen, the left command of `TableManager` opens the mode menu used to
        // switch to the "Vỏ sò" rooms.
        TableManager.instance.leftCommand.action.execute();
        pick("Vỏ sò");
        await("mode 2 rooms", () -> Alert.currentScreen == LobbyScreen.instance && LobbyScreen.instance.title.equals("Cửa ải <Vỏ sò>"));
        LobbyScreen.instance.rightCommand.action.execute();
        on(tank().screen);
    }

    /** Sits at the first table of mode 1's first room. */
    static Room enterTable() throws Exception {
        home();
        // Opens mode 1's lobby directly through the action, without going through the main menu.
        new FindLostFish(null).execute();
        on(LobbyScreen.class);
        // Both the lobby's selected index and the shared menu row must be 0 for the middle command
        // to open the first room.
        LobbyScreen.instance.selectedIndex = 0;
        MenuOwner.instance.focusedRow = 0;
        LobbyScreen.instance.middleCommand.action.execute();
        on(TableManager.class);
        TableManager.instance.middleCommand.action.execute();
        on(RoomManager.class);
        return room();
    }

    @Test
    public void j14_tableStartsOnlyWithReadyPlayersAndIsLeft() throws Exception {
        // The local player creates and owns the table. Starting alone must be refused.
        Room r = enterTable();
        Assert.assertEquals(me().id, r.ownerId);
        r.middleCommand.action.execute();
        shows("Chưa đủ người chơi");
        chi = new Raw("chi");
        // `chi` joins by sending frame 76 with the table id, which is written as a single byte.
        chi.send(76, r.tableId);
        await("chi seated", () -> TableScreen.countPlayers(r) == 2);
        // Pointing `seat` at chi's seat makes the right command show chi's profile, which must
        // read as online.
        r.seat = r.seatIndexOf(other(r).id);
        r.rightCommand.action.execute();
        on(PlayerInfoScreen.instance);
        Assert.assertTrue(drawn(PlayerInfoScreen.instance).contains("Đang trực tuyến"));
        PlayerInfoScreen.instance.rightCommand.action.execute();
        on(r);
        r.middleCommand.action.execute();
        shows("Còn người chưa sẵn sàng");
        // A chat frame from chi must appear in `r.chat` at chi's seat index.
        chi.send(85, "xin chao");
        await("chat line", () -> "xin chao".equals(r.chat[r.seatIndexOf(other(r).id)]));
        // After chi's ready frame the start is no longer refused for readiness. Chi then leaves
        // with frame 77 before the local player leaves the table.
        chi.send(78, 0, 0, true);
        await("chi ready", () -> other(r).ready);
        chi.send(77, r.tableId);
        await("chi left", () -> TableScreen.countPlayers(r) == 1);
        new LeaveTableAction(new MainMenuOpener(r)).execute();
        on(LobbyScreen.class);
    }

    @Test
    public void j15_inviteAndKickNeedSomeoneAndReachThePlayer() throws Exception {
        // Kicking at an empty table gives the no-player notice. The invite list must then be
        // non-empty before the first entry is invited.
        Room r = enterTable();
        r.leftCommand.action.execute();
        pick("Đuổi");
        shows("Không có người chơi");
        r.leftCommand.action.execute();
        pick("Mời");
        await("invitable", () -> Alert.currentScreen == ItemListScreen.instance && ItemListScreen.instance.getItemCount() > 0);
        // Clearing the list means the later `contains(25)` sees only frames that arrived after the
        // invitation.
        chi.got.removeAllElements();
        ItemListScreen.instance.middleCommand.action.execute();
        shows("Đã gửi lời mời tham gia bàn chơi tới chi");
        await("invitation", () -> chi.got.contains(25));
        ItemListScreen.instance.rightCommand.action.execute();
        on(r);
        chi.send(76, r.tableId);
        await("chi seated", () -> TableScreen.countPlayers(r) == 2);
        r.leftCommand.action.execute();
        pick("Đuổi");
        pick("chi");
        // The kick needs both effects: the count drops back to 1 and chi receives frame type 8.
        await("kicked", () -> TableScreen.countPlayers(r) == 1 && chi.got.contains(8));
    }

    @Test
    public void j16_aRoundRunsOnTheTankAndEndsAtTheTable() throws Exception {
        // Uses the table left open by j15, where the local player is still seated.
        Room r = room();
        chi.send(76, r.tableId);
        await("chi seated", () -> TableScreen.countPlayers(r) == 2);
        chi.send(78, 0, 0, true);
        await("chi ready", () -> other(r).ready);
        // `GameServer.roundSeconds` is set to 5 before the start, because the awaits below rely on
        // the round ending by itself.
        stubs.GameServer.roundSeconds = 5;
        home();
        r.show();
        r.middleCommand.action.execute();
        await("round", () -> r.playing && Alert.currentScreen == tank().screen);
        // Frame 84 from chi carries a score of 5. The tank must draw the label and "5" on
        // consecutive lines, then stop drawing them.
        chi.send(84, 0, 0, 0, 0, 0, 5);
        await("score text", () -> drawn(tank().screen).contains("Câu được cá\n5\n"));
        await("score text gone", () -> !drawn(tank().screen).contains("Câu được cá"));
        await("round end", () -> !r.playing && Alert.currentScreen == r);
        // After the round ends, chi's ready flag is cleared again.
        Assert.assertFalse(other(r).ready);
        // Closing the private input stream of `Connection` by reflection cuts the link. The
        // reconnect offer must appear, and confirming it must return to the tank with nothing
        // waiting.
        Field in = Connection.class.getDeclaredField("in");
        in.setAccessible(true);
        ((DataInputStream) in.get(Connection.instance)).close();
        shows("Mất kết nối với máy chủ. Kết nối lại?");
        press();
        await("reconnected", () -> !Alert.waiting && Alert.currentScreen == tank().screen);
        new LeaveTableAction(new MainMenuOpener(enterTable())).execute();
        on(LobbyScreen.class);
    }

    // ---- friends, messages, profile, account, links, menus

    @Test
    public void j17_friendsAreListedViewedFoundAndRemoved() throws Exception {
        hub("Bạn bè");
        ItemListScreen list = ItemListScreen.instance;
        // The friend list starts with exactly one entry, "binh", whose profile must not draw the
        // "Gold" text.
        await("friends", () -> Alert.currentScreen == list && list.getItemCount() == 1);
        list.middleCommand.action.execute();
        on(PlayerInfoScreen.instance);
        Assert.assertEquals("binh", PlayerInfoScreen.instance.player.name);
        Assert.assertFalse(drawn(PlayerInfoScreen.instance).contains("Gold"));
        hub("Bạn bè");
        await("friends", () -> Alert.currentScreen == list);
        list.leftCommand.action.execute();
        pick("Tìm bạn");
        FriendSearchScreen.instance.name.setString("chi");
        // Runs the search as the form's FIND command; the list must then select "chi".
        FriendSearchScreen.instance.commandAction(FriendSearchScreen.FIND, FriendSearchScreen.instance);
        await("found", () -> Alert.currentScreen == list && list.getSelectedItem().name.equals("chi"));
        list.middleCommand.action.execute();
        on(PlayerInfoScreen.instance);
        PlayerInfoScreen.instance.middleCommand.action.execute();
        shows("Đã gửi lời mời kết bạn đến chi");
        hub("Bạn bè");
        await("two friends", () -> Alert.currentScreen == list && list.getItemCount() == 2);
        // Removes friends until the list is empty. One more removal must then report that there
        // are no friends.
        while (list.getItemCount() > 0) {
            new RemoveFriendAction(null).execute();
        }
        new RemoveFriendAction(null).execute();
        shows("Không có bạn bè");
        // a long list scrolled to its end draws the row at the top of the view
        Vector many = new Vector();
        for (int i = 0; i < 8; i++) {
            Player p = new Player();
            p.name = "bạn " + i;
            many.addElement(p);
        }
        // Eight made-up players are shown directly, and each '8' key must move the selection one
        // row, from 0 to 7.
        FriendListScreen.show(many);
        on(list);
        for (int i = 1; i < 8; i++) {
            int row = i;
            key('8');
            await("row " + row, () -> list.selectedIndex == row);
        }
        // At the end of the list the drawn text must include the name at index `ScrollState.offset
        // / 54`.
        Assert.assertTrue(drawn(list).contains("bạn " + ScrollState.offset / 54));
    }

    @Test
    public void j18_aMessageToAPlayerReportsThatItWent() throws Exception {
        // Writes to player 2, "binh", by running the composer's SEND command on its text box. The
        // inbox must then hold at least one entry.
        MessageComposer m = new MessageComposer(2, "binh");
        m.execute();
        m.box.setString("Chào binh");
        m.commandAction(MessageComposer.SEND, m.box);
        shows("Gửi tin nhắn thành công");
        hub("Tin nhắn");
        await("inbox", () -> Alert.currentScreen == ItemListScreen.instance && ItemListScreen.instance.getItemCount() > 0);
        // Key code -7 from the inbox must return to the tank.
        key(-7);
        on(tank().screen);
    }

    @Test
    public void j19_profileSavesOnlyChangesWithinLimits() throws Exception {
        hub("Cá nhân");
        Settings s = Settings.instance;
        on(s);
        new SaveProfileAction(s).execute();
        shows("Không có thông tin nào thay đổi");
        // `new char[129]` holds 129 NUL characters, and replacing them gives a 129-letter name,
        // one over the 128 limit.
        s.choose(0, new String(new char[129]).replace('\0', 'a'));
        new SaveProfileAction(s).execute();
        shows("Tên không dài quá 128 kí tự");
        // Cancelling restores the saved name "an" in field 0.
        new CancelEditAction(s).execute();
        Assert.assertEquals("an", Settings.getFields(s)[0].getString());
        // Changes the status and sets the agreement choice, then confirms the save; the player
        // must end up with the status "Vui" and agreement 1.
        s.choose(1, "Vui");
        new AgreementChoiceAction(s).execute();
        pick("Không Đồng ý");
        new SaveProfileAction(s).execute();
        shows("Bạn thực sự muốn thay đổi thông tin cá nhân");
        press();
        await("saved", () -> "Vui".equals(me().status) && me().agreement == 1);
        new AvatarChooseAction(s).execute();
        shows("Bạn sẽ vào kho avatar");
        press();
        on(ListScreen.getInstance());
        // The avatar list opened from the profile has no right command. Its middle command sets
        // avatar 17.
        Assert.assertNull(ListScreen.getInstance().rightCommand);
        ListScreen.getInstance().middleCommand.action.execute();
        await("avatar", () -> me().avatar == 17);
    }

    @Test
    public void j20_accountChecksThePasswordsThenChangesItAndTheGender() throws Exception {
        hub("Tài khoản");
        Handler h = Handler.instance;
        on(h);
        // Each row holds the old password, the new one, its repeat and the expected message
        // prefix, checked in order. For example, "abc" has fewer than 6 characters, which gives
        // the length message. Only the last row reaches the confirmation that the `press` below
        // accepts.
        String[][] cases = {{"123456", "abc", "abc", "Mật khẩu phải nhiều hơn 5 kí tự"},
            {"sai", "abcdef", "abcdef", "Mật khẩu cũ không chính xác"}, {"123456", "abcdef", "abcdeg", "Mật khẩu nhập lại không khớp"},
            {"123456", "abcdef", "abcdef", "Bạn chắc chắn muốn thay đổi mật khẩu"}};
        for (String[] c : cases) {
            for (int i = 0; i < 3; i++) {
                Handler.getFields(h)[i].setString(c[i]);
            }
            h.leftCommand.action.execute();
            shows(c[3]);
        }
        press();
        // The stored hash changes to that of "abcdef" only after the confirmation.
        await("new password", () -> PasswordHasher.hash("abcdef").equals(me().passwordHash));
        hub("Tài khoản");
        new GenderSelectAction(h).execute();
        pick("Nữ");
        await("gender", () -> me().gender == 1);
        h.rightCommand.action.execute();
        on(tank().screen);
    }

    @Test
    public void j21_forumOpensAfterAConfirm() throws Exception {
        hub("Sảnh chơi");
        pick("Diễn đàn");
        shows("Bạn muốn vào diễn đàn?");
        press();
        // After the forum is confirmed, no message box stays visible.
        Assert.assertFalse(Alert.visible);
    }

    @Test
    public void j22_popupMenusAndListsGoBackToTheirScreen() throws Exception {
        hub("Bạn bè");
        await("list", () -> Alert.currentScreen == ItemListScreen.instance);
        // Leaving the friend list returns to the tank. Its main menu must then be shown, and
        // picking the shop must leave it hidden.
        ItemListScreen.instance.rightCommand.action.execute();
        on(tank().screen);
        tank().screen.rightCommand.action.execute();
        Assert.assertFalse(Alert.popupMenu.hidden);
        pick("Cửa hàng");
        await("shop", () -> Alert.currentScreen == ShopScreen.instance && Alert.popupMenu.hidden);
    }

    @Test
    public void j99_destroyingTheMidletResetsEveryRegisteredClass() throws Exception {
        // `destroyApp` is protected in `MIDlet`, so it is invoked by reflection. Named last, this
        // test runs after all others.
        java.lang.reflect.Method destroy = javax.microedition.midlet.MIDlet.class.getDeclaredMethod("destroyApp", boolean.class);
        destroy.setAccessible(true);
        destroy.invoke(FishMidlet.instance, true);
        Assert.assertNull(FishMidlet.m_myPlayerInfo);
        Assert.assertNull(FishMidlet.gameCanvas);
        Assert.assertNull(FeedController.instance);
        // Besides the nulled statics, the animation order of `ItemInfoPanel` must be back to {0,
        // 1, 2, 1}.
        Assert.assertArrayEquals(new int[] {0, 1, 2, 1}, ItemInfoPanel.frameOrder);
    }
}
