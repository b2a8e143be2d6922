/*
 * A singleton modal list drawn over whichever screen was current when a dialog opened. showDialog
 * or showConfirm captures that screen and the title and sets the soft-key commands. showItems or
 * updateItems supply the Vector of ItemEntry rows and size the shared scroll bar and
 * Alert.listScroller. paint then draws the background, the dialog frame and the visible rows.
 * Both background and items must be set before paint, onShow or clear run, since those use them
 * without null checks.
 */
package game;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import game.main.Alert;

public final class ItemListScreen extends BaseScreen {
	public static ItemListScreen instance;
	private MenuItem closeButton;
	private BaseScreen background;
	private Vector items = null;
	private int rowHeight;
	/**
	 * Public loop counter of paint; during each ItemEntry.draw call it equals the index of the
	 * row being drawn.
	 */
	public int visibleIndex;

	static {
		Static.regClass(13);
		cinitclone();
	}

	public ItemListScreen() {
		closeButton = new MenuItem("Đóng", new CloseDialogAction(this));
	}

	public static void cinitclone() {
	}

	public static ItemListScreen getInstance() {
		if (instance == null) {
			instance = new ItemListScreen();
		}
		return instance;
	}

	public void paint(Graphics g) {
		g.setClip(0, 0, Alert.screenWidth, Alert.screenHeight);

		background.paint(g);
		UiDraw.getInstance().render(g);

		g.translate(0, headerHeight + 25);

		g.setClip(0, 0, Alert.screenWidth, Alert.screenHeight);
		ScrollBar.getInstance().render(g, Alert.screenWidth - 30, 0);

		// Rows are rowHeight plus 4 pixels apart for the visible-range query; first and second bound
		// the loop, with second exclusive.
		Triple pageInfo = Alert.visibleRange(ScrollState.offset, rowHeight + 4, items.size(), 1, Alert.screenHeight - 40);

		int y = pageInfo.first * (rowHeight + 4);
		g.setClip(25, 0, Alert.screenWidth - 55, Alert.screenHeight - 50 - headerHeight + (Alert.screenWidth < 150 ? 10 : 0));

		// Shifting by the negative scroll offset makes the rows, laid out from first * (rowHeight + 4)
		// downward, move with ScrollState.offset.
		g.translate(25, -ScrollState.offset);

		for (visibleIndex = pageInfo.first; visibleIndex < pageInfo.second; visibleIndex++) {
			if (visibleIndex == selectedIndex) {
				UiDraw.drawHighlight(g, 0, y, Alert.screenWidth - 50, rowHeight);
				((ItemEntry) items.elementAt(visibleIndex)).draw(g, 0, y, Alert.screenWidth - 50,
						rowHeight, true);
			} else {
				((ItemEntry) items.elementAt(visibleIndex)).draw(g, 0, y, Alert.screenWidth - 50,
						rowHeight, false);
			}
			// The pitch is rowHeight plus 4: 40 after showItems and 54 after updateItems, matching
			// the per-row heights given to listScroller.
			y += rowHeight + 4;
		}

		super.paint(g);
	}

	/**
	 * Drops all three soft keys, resets the list scroller and shows the captured background screen
	 * again; this is how the list is dismissed.
	 */
	public void clear() {
		middleCommand = null;
		rightCommand = null;
		leftCommand = null;
		Alert.listScroller.reset();
		background.show();
	}

	public void showItems(Vector items) {
		this.items = items;
		// 36 plus the 4-pixel gap gives the 40-pixel pitch behind the total content height
		// items.size() * 40.
		rowHeight = 36;

		ScrollBar.getInstance().configure(Alert.screenHeight - 74, items.size() * 40, ScrollState.offset);
		Alert.listScroller.configure(20, headerHeight + 25, Alert.screenWidth - 40,
				40, Alert.screenWidth - 40, items.size() * 40, Alert.screenWidth - 40, Alert.screenHeight
						- headerHeight * 3 - 20, items.size());
	}

	public void updateItems(Vector items) {
		this.items = items;
		layoutItems();
	}

	/**
	 * Selection returns to the first row, the close item goes on the right key and right goes on
	 * the middle key; left is placed on no key.
	 */
	public void showDialog(String title, MenuItem left, MenuItem right) {
		selectedIndex = 0;
		leftCommand = null;
		rightCommand = closeButton;
		middleCommand = null;
		middleCommand = right;
		// Kept so that paint, onShow and clear can draw and restore the screen underneath; a list
		// opened over itself keeps the screen it already had.
		background = Alert.currentScreen != this ? Alert.currentScreen : background;
		UiDraw.getInstance().setText(title, Alert.screenWidth - 40, Alert.screenHeight - 40, 1);
		super.show();
	}

	public void showConfirm(String title, MenuItem left, MenuItem mid,
			MenuItem right) {
		selectedIndex = 0;
		leftCommand = null;
		leftCommand = left;
		rightCommand = right;
		middleCommand = mid;
		background = Alert.currentScreen != this ? Alert.currentScreen : background;
		UiDraw.getInstance().setText(title, Alert.screenWidth - 40, Alert.screenHeight - 40, 1);
		super.show();
	}

	/**
	 * Taller 50-pixel rows: content height becomes items.size() * 54, and the scroller region
	 * starts 21 pixels lower than after showItems.
	 */
	private void layoutItems() {
		rowHeight = 50;
		ScrollBar.getInstance().configure(Alert.screenHeight - 74, items.size() * 54, ScrollState.offset);
		Alert.listScroller.configure(20, headerHeight + 46, Alert.screenWidth - 40,
				40, Alert.screenWidth - 40, items.size() * 54, Alert.screenWidth - 40, Alert.screenHeight
						- headerHeight * 4 - 20, items.size());
	}

	/**
	 * Vector.removeElement drops only the first equal entry and does nothing if none matches; the
	 * layout is redone with the 54-pixel pitch either way.
	 */
	public void removeItem(ItemEntry item) {
		items.removeElement(item);
		layoutItems();
	}

	public int getItemCount() {
		return items.size();
	}

	public void onShow() {
		background.onShow();
		ScrollBar.getInstance().scrollTo(ScrollState.offset, ScrollState.limit);
	}

	public void onHide() {
		super.onHide();
	}

	/**
	 * Returns null when the list is empty or the selection lies outside it, for example
	 * selectedIndex 5 with 5 items.
	 */
	public ItemEntry getSelectedItem() {
		if (selectedIndex < 0 || selectedIndex >= items.size()) {
			return null;
		}
		return (ItemEntry) items.elementAt(selectedIndex);
	}
}
