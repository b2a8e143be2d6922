/*
 * A singleton overlay that lists FishData rows on top of whatever screen was current when it
 * opened. showMessage or showWithButtons records that screen as parentScreen and opens the shared
 * Panel frame. showItems or setItems then stores the Vector and sizes the shared AlphaBlendedRect
 * bar and GameCanvas.listScroll from the item count. paint redraws the parent, then the frame,
 * then only the rows that GameCanvas.visibleRange reports for ScrollState.offset. clear drops the
 * soft keys, resets the list scroll and reactivates the parent, so a show method must run before
 * paint, refresh or clear.
 */
package app.screen;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import app.screen.main.GameCanvas;

public final class ListPanel extends BaseScreen {

    /**
     * Loop variable of paint kept as a field; after a paint it equals the end of the visible
     * range.
     */
    public int visibleIndex;
    /**
     * Stays null until showItems or setItems runs, and paint, getItemCount and getSelectedItem
     * dereference it without a check.
     */
    private Vector items = null;

    static {
        Static.regClass(13);
        initStatics();
    }

    public static void initStatics() {
    }

    public static ListPanel instance;

    /**
     * Lazily created on first use and then shared.
     */
    public static ListPanel getInstance() {
        if (instance == null) {
            instance = new ListPanel();
        }
        return instance;
    }
    /**
     * Drawn row height: 36 after showItems, 50 after setItems or removeItem.
     */
    private int rowHeight;
    private BaseScreen parentScreen;

    public final void showItems(Vector itemList) {
        this.items = itemList;
        rowHeight = 36;
        // The bar's content height is 40 px per item, so 5 items give 200.
        AlphaBlendedRect.getInstance().setup(GameCanvas.screenHeight - 74, this.items.size() * 40, ScrollState.offset);
        GameCanvas.listScroll.setup(20, headerHeight + 25, GameCanvas.screenWidth - 40, 40, GameCanvas.screenWidth - 40,
                this.items.size() * 40, GameCanvas.screenWidth - 40, GameCanvas.screenHeight - headerHeight * 3 - 20, this.items.size());
    }

    public final void setItems(Vector itemList) {
        items = itemList;
        layoutItems();
    }

    public final void showMessage(String header, MenuItem left, MenuItem center) {
        selectedIndex = 0;
        leftItem = null;
        leftItem = left;
        rightItem = closeItem;
        centerItem = null;
        centerItem = center;
        // The current screen becomes the parent that paint draws underneath and clear returns to.
        parentScreen = GameCanvas.currentScreen;
        Panel.getInstance().open(header, GameCanvas.screenWidth - 40, GameCanvas.screenHeight - 40, 1);
        super.activate();
    }

    public final void showWithButtons(String header, MenuItem left, MenuItem center, MenuItem right) {
        selectedIndex = 0;
        leftItem = null;
        leftItem = left;
        rightItem = right;
        centerItem = center;
        parentScreen = GameCanvas.currentScreen;
        Panel.getInstance().open(header, GameCanvas.screenWidth - 40, GameCanvas.screenHeight - 40, 1);
        super.show();
    }

    /**
     * Uses taller rows than showItems: listScroll content is 54 px per item, so 5 items give 270,
     * and the viewport loses four header heights instead of three.
     */
    private void layoutItems() {
        rowHeight = 50;
        AlphaBlendedRect.getInstance().setup(GameCanvas.screenHeight - 74, this.items.size() * (40 + 14), ScrollState.offset);

        GameCanvas.listScroll.setup(20, headerHeight + 46, GameCanvas.screenWidth - 40, 40, GameCanvas.screenWidth - 40,
                this.items.size() * (40 + 14), GameCanvas.screenWidth - 40, GameCanvas.screenHeight - (headerHeight << 2) - 20, this.items.size());
    }

    private MenuItem closeItem;

    public ListPanel() {
        // Created once per instance and reused by showMessage as the right soft key.
        closeItem = new MenuItem("Đóng", new ClosePanelAction(this));
    }

    public final void paint(Graphics g) {
        g.setClip(0, 0, GameCanvas.screenWidth, GameCanvas.screenHeight);
        // The parent is painted first so the list appears as an overlay above it.
        parentScreen.paint(g);
        Panel.getInstance().paint(g);

        int originX = 0;
        int originY = headerHeight + 25;
        g.translate(originX, originY);
        g.setClip(0, 0, GameCanvas.screenWidth, GameCanvas.screenHeight);
        AlphaBlendedRect.getInstance().paint(g, GameCanvas.screenWidth - 30, 0);
        int rowSpacing = rowHeight + 4;
        IntTriple range;
        // The returned triple gives the first visible row in first and the exclusive end row in
        // second, derived from the scroll offset and the row pitch (rowHeight plus the 4 px gap).
        int firstRow = (range = GameCanvas.visibleRange(ScrollState.offset, rowSpacing, this.items.size(), 1, GameCanvas.screenHeight - rowSpacing)).first;
        int rowY = rowSpacing * firstRow;
        int clipY = 0;
        int clipX = 25;
        int extraHeight;
        // Screens narrower than 150 px get 10 extra pixels of clip height.
        if (GameCanvas.screenWidth < 150) {
            extraHeight = 10;
        } else {
            extraHeight = 0;
        }
        g.setClip(clipX, clipY, GameCanvas.screenWidth - 55, GameCanvas.screenHeight - 50 - headerHeight + extraHeight);
        // Shifting by the negative offset moves the rows up as the list scrolls.
        g.translate(25, -ScrollState.offset);

        for (this.visibleIndex = firstRow;
                this.visibleIndex < range.second;
                ++this.visibleIndex) {
            FishData item;
            // Only the selected row gets a highlight behind it and is drawn with the selected flag
            // set.
            if (this.visibleIndex == this.selectedIndex) {
                Panel.drawSelection(g, 0, rowY, GameCanvas.screenWidth - 50, rowHeight);
                item = (FishData) this.items.elementAt(this.visibleIndex);
                item.drawRow(g, 0, rowY, GameCanvas.screenWidth - 50, rowHeight, true);
            } else {
                item = (FishData) this.items.elementAt(this.visibleIndex);
                item.drawRow(g, 0, rowY, GameCanvas.screenWidth - 50, rowHeight, false);
            }
            // Rows advance by rowHeight plus a 4 px gap, so with rowHeight 50 each row takes 54
            // px, the same step layoutItems gives listScroll.
            rowY += rowHeight;
            rowY += 4;
        }
        // Base-screen drawing runs last, so it is painted over the rows.
        super.paint(g);
    }

    public final void onHide() {
        super.onHide();
    }

    public final void removeItem(FishData itemToRemove) {
        // Vector.removeElement removes only the first equal element; the relayout then shrinks the
        // scroll sizes to the new count.
        items.removeElement(itemToRemove);
        this.layoutItems();
    }

    public final int getItemCount() {
        return items.size();
    }

    public final void refresh() {
        // The parent refreshes first, then the bar is moved to the current scroll offset and
        // target.
        parentScreen.refresh();
        AlphaBlendedRect.getInstance().setPosition(ScrollState.offset, ScrollState.target);
    }

    public final FishData getSelectedItem() {
        // Returns null when the index is out of range, for example after the last item was removed
        // while selected.
        return selectedIndex >= 0 && selectedIndex < items.size()
                ? (FishData) items.elementAt(selectedIndex)
                : null;
    }

    public final void clear() {
        centerItem = null;
        rightItem = null;
        leftItem = null;
        // Resetting listScroll before reactivating the parent stops the next list from inheriting
        // this one's scroll state.
        GameCanvas.listScroll.reset();
        parentScreen.activate();
    }
}
