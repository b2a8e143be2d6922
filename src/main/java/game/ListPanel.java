/*
 * A titled list screen of ItemEntry rows with a moving selection; the lobby, the table list, the
 * shop and the fish list extend it. As itself it is the list of owned items: fire opens the ItemMenu of
 * the selected item (sell or close), the left key asks the server for the list again.
 */
package game;

import game.main.Alert;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public class ListPanel extends BaseScreen implements Command {
    static ListPanel instance;
    static final int ROW = 26;
    public String title = "";
    public Vector items = new Vector();
    private Vector owned;
    private int top;

    /**
     * Builds the owned-items panel lazily with its title and commands. The left key refreshes,
     * fire opens the ItemMenu, and the right key runs RefreshAction2 for that same menu.
     * Subclasses are constructed directly and never get these commands from here.
     */
    public static ListPanel getInstance() {
        if (instance == null) {
            instance = new ListPanel();
            instance.title = "Kho đồ";
            ItemMenu menu = new ItemMenu(instance);
            instance.leftCommand = new MenuItem("Làm mới", new RefreshAction(instance));
            instance.middleCommand = new MenuItem("Chọn", menu);
            instance.rightCommand = new MenuItem("Đóng", new RefreshAction2(menu));
        }
        return instance;
    }

    /**
     * Returns its argument unchanged.
     */
    static ListPanel getScreen(ListPanel panel) {
        return panel;
    }

    /** Opens the list: asks for fresh data and shows what is known now. */
    public void execute() {
        // The request is sent and the screen shown at once. The answer arrives later, and update
        // picks it up once Inventory holds a new vector.
        refresh();
        show();
    }

    public void refresh() {
        Messenger.getInstance().requestItems();
    }

    public void setItems(Vector items) {
        this.items = items;
        // Selection and scrolling go back to the first row for every new list.
        selectedIndex = 0;
        top = 0;
        show();
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ItemEntry getItem(int index) {
        // Out-of-range indexes give null; sell turns a null item into a message instead of a
        // request.
        return index >= 0 && index < items.size() ? (ItemEntry) items.elementAt(index) : null;
    }

    public void sell(ItemEntry item) {
        if (item == null) {
            Alert.showMessage("Không có vật phẩm");
            return;
        }
        Alert.showWaiting("www.portal.example");
        Messenger.getInstance().sellItem(item.id);
    }

    /** Back to the tank. */
    public void close() {
        FeedController.instance.screen.show();
    }

    /** Lower edge of the rows. */
    int bottom() {
        return Alert.screenHeight - Alert.bottomBarHeight;
    }

    /** Text drawn at the right end of a row. */
    String note(ItemEntry row) {
        // Returns null, so no note is drawn. LobbyScreen overrides it to return the room's text.
        return null;
    }

    void drawRow(Graphics g, Object item, int y, boolean selected) {
        ItemEntry row = (ItemEntry) item;
        row.draw(g, 4, y, Alert.screenWidth - 8, ROW - 2, selected);
        String note = note(row);
        if (note != null) {
            // The note is right-aligned 8 pixels from the screen edge: x = screenWidth - 8 - its
            // width.
            TextRenderer.drawText(g, note, Alert.screenWidth - 8 - TextRenderer.normalFont.stringWidth(note), y + 4, 0xFFFFFF, 0);
        }
    }

    public void update() {
        // the owned-items list follows the last INVENTORY answer
        if (this == instance && owned != Inventory.getInstance().items) {
            owned = Inventory.getInstance().items;
            Vector rows = new Vector();
            for (int i = 0; i < owned.size(); i++) {
                Effect e = (Effect) owned.elementAt(i);
                ItemEntry row = new ItemEntry();
                row.id = e.id;
                row.name = e.name + " x" + e.count;
                rows.addElement(row);
            }
            items = rows;
            // Keeps the selection inside a list that shrank.
            if (selectedIndex >= rows.size()) {
                selectedIndex = 0;
            }
        }
    }

    public void handleInput() {
        int n = items.size();
        if (n > 0) {
            if (Alert.keyPressed[2]) {
                // The key flag is cleared once handled. Moves wrap: with 5 rows, up from row 0
                // selects row 4.
                Alert.keyPressed[2] = false;
                selectedIndex = (selectedIndex + n - 1) % n;
            } else if (Alert.keyPressed[8]) {
                Alert.keyPressed[8] = false;
                selectedIndex = (selectedIndex + 1) % n;
            }
            if (Alert.pointerPressed && Alert.pointerY > 26 && Alert.pointerY < bottom()) {
                // Rows start at y = 26, and the tap index uses top from the last paint. With top 2
                // and a tap at y 80, i = 2 + 54/26 = 4. A tap on the row already selected sets key
                // 5 before super.handleInput runs, so a second tap acts as that key.
                int i = top + (Alert.pointerY - 26) / ROW;
                if (i < n) {
                    if (i == selectedIndex) {
                        Alert.keyPressed[5] = true;
                    }
                    selectedIndex = i;
                }
            }
        }
        super.handleInput();
    }

    public void paint(Graphics g) {
        int w = Alert.screenWidth;
        g.setColor(0x0B3D5C);
        g.fillRect(0, 0, w, Alert.screenHeight);
        TextRenderer.drawOutlinedText(g, title, w / 2, 4, 0xFFFF00, 0, 1);
        // Scrolling happens here, keeping the selection visible. With 6 visible rows, top 0 and
        // row 8 selected, top becomes 8 - 6 + 1 = 3.
        int rows = (bottom() - 26) / ROW;
        if (selectedIndex < top) {
            top = selectedIndex;
        } else if (selectedIndex >= top + rows) {
            top = selectedIndex - rows + 1;
        }
        if (items.size() == 0) {
            TextRenderer.drawText(g, "Danh sách trống", w / 2, 40, 0xFFFFFF, 1);
        }
        for (int i = top; i < items.size() && i < top + rows; i++) {
            int y = 26 + (i - top) * ROW;
            if (i == selectedIndex) {
                // The highlight is drawn before the row so the text sits on top of it.
                UiDraw.drawHighlight(g, 4, y, w - 8, ROW - 2);
            }
            drawRow(g, items.elementAt(i), y, i == selectedIndex);
        }
        super.paint(g);
    }
}
