/*
 * Modal panel that lays a tabbed, scrollable list over the scene that was current when it was
 * entered, and gives control back to that scene on exit. open() receives one Vector per tab and
 * resets tab, selection and scroll, then refreshList() rebuilds the labels and limits for the
 * visible tab. Every frame, update() eases the slide-in and the scroll, and handleInput() turns
 * Alert's touch and key flags into tab and row changes. scrollTarget is where the list should be,
 * scrollOffset is where it is drawn, and updateScroll() moves one toward the other.
 */
package game;

import game.main.Alert;
import java.util.Vector;
import javax.microedition.lcdui.Graphics;

public final class ListScreen extends BaseScreen{
	
	/**
	 * Created lazily by getInstance(); the constructor is public as well.
	 */
	public static ListScreen instance;

    public int selectedTab;
    /**
     * Row highlighted in the current tab; refreshList resets it to 0, and key navigation wraps it
     * at both ends.
     */
    public int selectedRow;
    /**
     * Only sizes the panel in the constructor; list rows themselves are UNIT pixels tall.
     */
    private int rowHeight;
    /**
     * Rows needed to show the page three per row, never fewer than columns; recomputed by
     * refreshList.
     */
    private int rowsPerTab;
    private int columns;
    private Vector[] pages;
    /**
     * Scene that was active at show(); it keeps updating and painting underneath the panel, and
     * exit() re-enters it.
     */
    private BaseScreen scene;
    /**
     * -1 means none. highlightedFirst highlights a row on tab 0, highlightedSecond highlights a row
     * on the other tabs, and removeSelected uses both as indices. pendingFirst and pendingSecond
     * hold the ids of the picked fish.
     */
    public int highlightedSecond;
    public int highlightedFirst;
    public int pendingSecond;
    public int pendingFirst;
    private String[] indexLabels;
    private int listWidth;
    private int listHeight;
    /**
     * Largest scroll offset: the page height in pixels minus the 144-pixel clip of the list,
     * floored at 0.
     */
    private int maxScroll;
    private String[] tabLabels;
    private TextBox textBox;
    private int tabCount;
    
    public static ListScreen getInstance() {
        if (instance == null)
            instance = new ListScreen();
        return instance;
    }
    
    /**
     * Captures Alert.currentScreen, which update and paint call every frame, and starts the panel 50
     * pixels below the screen height so that it slides up into place.
     */
    public final void show() {
        scene = Alert.currentScreen;
        slideOffset = Alert.screenHeight + 50;
        super.show();
    }

    /**
     * Clears any pending Settings flag, calls Alert.softKeys.refresh(), hands control back to the scene
     * saved in show(), then asks the VM to collect garbage.
     */
    public final void exit() {
        if (Settings.getInstance().pending) {
            Settings.getInstance().pending = false;
        }
        Alert.softKeys.refresh();
        scene.show();
        System.gc();
    }

    /**
     * Fixes the panel size from rowHeight and columns: width 43*4+12+30 = 214 and height
     * 43*3+2*4+60 = 197. The panel is centred on Alert.centerX horizontally and on the screen
     * height vertically.
     */
    public ListScreen() {
    	this.selectedTab = 0;
        this.selectedRow = 0;
        this.rowHeight = 43;
        this.columns = 3;
        this.highlightedSecond = -1;
        this.highlightedFirst = -1;
        this.pendingSecond = -1;
        this.pendingFirst = -1;
        width = (this.rowHeight << 2) + 12 + 30;
        height = this.rowHeight * this.columns + 2 * (this.columns + 1) + 60;
        x = Alert.centerX - width / 2;
        y = (Alert.screenHeight - height) / 2;
        leftCommand = new MenuItem("Đóng", new ResetAction(this));
        rightCommand = new MenuItem("Lai cá", new HookCheckAction(this));
        if (textBox == null) {
            textBox = new TextBox(3, selectedRow * UNIT + 1 + UNIT / 2, 130, "");
        }
    }

    /**
     * Needs at least one page and a non-null first page, because refreshList reads pages[0].size()
     * straight away. Tabs are labelled 1..n, and the panel restarts one screen height down with
     * the scroll at the top.
     */
    public final void open(Vector[] pages, MenuItem selectItem) {
    	selectedTab = 0;
        this.middleCommand = null;
        this.middleCommand = selectItem;
        rightCommand = Settings.getInstance().pending ? null : new MenuItem("Lai cá", new HookCheckAction(this));
        this.pages = null;
        this.pages = pages;
        tabCount = this.pages.length;
        tabLabels = new String[tabCount];
        for (int i = 0; i < tabCount; i++) {
            tabLabels[i] = String.valueOf(i + 1);
        }
        slideOffset = Alert.screenHeight;
        scrollTarget = 0;
        scrollOffset = 0;
        refreshList();
    }

    /**
     * Also runs on a tap of the header button and on every tab change, so it always returns to the
     * first row. Example for 7 entries: indexLabels holds "1 " to "7 ", rowsPerTab is 7/3 = 2 plus
     * 1 for the remainder, giving 3, and listHeight is capped at 5*UNIT+4 because there are more
     * than five entries.
     */
    private void refreshList() {
        scrollIndex = 0;
        indexLabels = null;
        indexLabels = new String[pages[selectedTab].size()];
        for (int i = 0; i < pages[selectedTab].size(); i++) {
            indexLabels[i] = new StringBuffer().append(i + 1).append(" ").toString();
        }
        rowsPerTab = pages[selectedTab].size() / 3;
        if (pages[selectedTab].size() % 3 != 0) {
            rowsPerTab = pages[selectedTab].size() / 3 + 1;
        }
        if (rowsPerTab < columns) {
            rowsPerTab = columns;
        }
        listHeight = 0;
        listWidth = 0;
        for (int i = 0; i < pages[selectedTab].size(); i++) {
            listHeight += UNIT;    
        }
        listWidth += 10;
        if (listWidth < 100) {
            listWidth = 100;
        }
        listHeight += 4;
        if (pages[selectedTab].size() > 5) {
            listHeight = UNIT * 5 + 4;
        }
        // With the first row selected, the target computed below clamps to 0 and the offset snaps
        // there with no easing.
        selectedRow = 0;
        // 144 matches the clip height used in paint, so scrolling stops once the last row reaches
        // the bottom edge of the visible area.
        maxScroll = pages[selectedTab].size() * UNIT - 144;
        if (maxScroll < 0) {
            maxScroll = 0;
        }
        if ((scrollTarget = selectedRow * UNIT - 4 * UNIT) > maxScroll) {
            scrollTarget = maxScroll;
        }
        if (scrollTarget < 0) {
            scrollTarget = 0;
        }
        if (selectedRow == pages[selectedTab].size() - 1 || selectedRow == 0) {
            scrollOffset = scrollTarget;
        }
        ItemEntry entry;
        // Skipped for an empty page, which leaves the text box showing the previous row's text.
        if (selectedRow < pages[selectedTab].size() && (entry = (ItemEntry) pages[selectedTab].elementAt(selectedRow)) != null) {
            if (textBox == null) {
                textBox = new TextBox(3, selectedRow * UNIT + 1 + UNIT / 2, 130, new StringBuffer().append(selectedRow + 1).append(" ").append(entry.name).toString());
                textBox.setVisible(true);
            } else {
                updateTextBox();
            }
        }
    }

    /**
     * The underlying scene keeps animating. The slide offset halves each frame, so 300 becomes
     * 150, 75, 37, 18, 9, 4, 2, 1 and then 0. Because >> rounds toward negative infinity, a
     * negative offset would settle at -1, and the next check forces that to 0.
     */
    public final void update() {
        scene.update();
        if (slideOffset != 0) {
            slideOffset += -slideOffset >> 1;
        }
        if (slideOffset == -1) {
            slideOffset = 0;
        }
        updateScroll();
        if (textBox != null) {
            textBox.update();
        }
    }

    /**
     * Reads Alert's pointer and key flags once per frame and clears the key flags it consumes;
     * every path ends in super.handleInput().
     */
    public final void handleInput() {
        boolean needsScrollUpdate = false;
        if (Alert.pointerDown) {
            if (Alert.isPointerIn(x, y, width, height)) {
                // Header button: reloads the current tab, which resets the row and the scroll to
                // the top.
                if (Alert.isPointerIn(x + 55, y + 5, 70, 25)) {
                    refreshList();
                } else {
                    // Tab buttons are stacked 20 pixels apart, starting 25 pixels below the panel
                    // top; a hit switches tab and ends this frame's input handling.
                    int offsetY = 25;
                    for (int i = 0; i < tabCount; i++) {
                        if (Alert.isPointerIn(x + 5, y + offsetY, 60, 20)) {
                            selectTab(i);
                            super.handleInput();
                            return;
                        }
                        offsetY += 20;
                    }
                }
            }
            // dragging inside the list scrolls it; a tap without movement selects the row
            if (Alert.isPointerIn(x + 60, y + 25, width - 60, height - 25)) {
                // Pointer movement since the press began. It is multiplied by the integer ratio of
                // the full page height to twice the visible height plus 15 when that ratio is at
                // least 1, so long pages scroll further per pixel dragged.
                int dragDelta = (Alert.pointerY - Alert.pointerStartY);
                int ratio;
                if ((ratio = pages[selectedTab].size() * UNIT / (listHeight + 5 + 10 << 1)) != 0) {
                    dragDelta *= ratio;
                }
                if (Alert.pointerDown) {
                    if ((scrollTarget = scrollOffset + dragDelta) < 0) {
                        scrollTarget = 0;
                    }
                    if (scrollTarget > maxScroll) {
                        scrollTarget = maxScroll;
                    }
                    int localY = y + 25;
                    if (dragDelta == 0) {
                        needsScrollUpdate = true;
                    }
                    // Row under the original press point, counting the scroll. Tapping the row
                    // that is already selected without dragging raises Alert.keyPressed[5].
                    int row = (scrollTarget + Alert.pointerStartY - localY) / UNIT;
                    if (selectedRow == row && dragDelta == 0) {
                        Alert.keyPressed[5] = true;
                    }
                    selectedRow = row;
                    if (selectedRow < 0) {
                        selectedRow = 0;
                    }
                    // Clamps the tapped row into the page.
                    if (selectedRow >= pages[selectedTab].size()) {
                        selectedRow = Math.max(0, pages[selectedTab].size() - 1);
                    }
                    updateTextBox();
                }
            } else if (!Alert.isPointerIn(0, Alert.screenHeight - Alert.bottomBarHeight, Alert.viewWidth, Alert.bottomBarHeight)) {
                Alert.keyPressed[13] = true;
            }
        }
        // number keys jump straight to a tab
        for (int i = 0; i < tabCount; i++) {
            // Keys 1..tabCount map to tabs 0..tabCount-1; the held flag is cleared so that one
            // press switches only once.
            if (Alert.keyHeld[i + 1]) {
                selectTab(i);
                Alert.keyHeld[i + 1] = false;
                super.handleInput();
                return;
            }
        }
        // Key 2 moves up and key 8 moves down, wrapping from the first row to the last and back;
        // on an empty page both leave the row at 0.
        if (Alert.keyPressed[2]) {
            needsScrollUpdate = true;
            Alert.keyPressed[2] = false;
            selectedRow--;
            if (selectedRow < 0) {
                if (pages[selectedTab].size() > 0) {
                    selectedRow = pages[selectedTab].size() - 1;
                } else {
                    selectedRow = 0;
                }
            }
            updateTextBox();
        } else if (Alert.keyPressed[8]) {
            needsScrollUpdate = true;
            Alert.keyPressed[8] = false;
            selectedRow++;
            if (selectedRow > pages[selectedTab].size() - 1) {
                selectedRow = 0;
            }
            updateTextBox();
        }
        // Keys 4 and 6 step through the tabs; selectTab wraps past either end.
        if (Alert.keyPressed[4]) {
            selectTab(selectedTab - 1);
            Alert.keyPressed[4] = false;
        } else if (Alert.keyPressed[6]) {
            selectTab(selectedTab + 1);
            Alert.keyPressed[6] = false;
        }
        // Keeps the selected row at most four rows below the top of the view: row 10 gives a
        // target of 6*UNIT, clamped to 0..maxScroll. The first and last rows jump there with no
        // easing.
        if (needsScrollUpdate) {
            if ((scrollTarget = selectedRow * UNIT - 4 * UNIT) > maxScroll) {
                scrollTarget = maxScroll;
            }
            if (scrollTarget < 0) {
                scrollTarget = 0;
            }
            if (selectedRow == pages[selectedTab].size() - 1 || selectedRow == 0) {
                scrollOffset = scrollTarget;
            }
        }
        super.handleInput();
    }

    /**
     * Does nothing when selectedRow is past the end of the page, for example on an empty page.
     */
    public final void updateTextBox() {
        ItemEntry entry;
        if (selectedRow < pages[selectedTab].size() && (entry = (ItemEntry) pages[selectedTab].elementAt(selectedRow)) != null) {
            textBox.setText(new StringBuffer().append(selectedRow + 1).append(" ").append(entry.name).toString());
            textBox.setY(selectedRow * UNIT + 1 + UNIT / 2);
            textBox.setSpeed(3);
            textBox.setVisible(true);
        }
    }

    /**
     * Corrects only one step past either end (tabCount goes to 0, -1 goes to the last tab), which
     * is all that the callers produce.
     */
    private void selectTab(int tabIndex) {
        selectedTab = tabIndex;
        if (selectedTab == tabCount) {
            selectedTab = 0;
        }
        if (selectedTab < 0) {
            selectedTab = tabCount - 1;
        }
        refreshList();
    }


    
    /**
     * Draws the saved scene first, then the panel relative to its top-left corner. List rows are
     * drawn inside a 135x144 clip at (60,25), shifted up by scrollOffset. The translation is then
     * reset to absolute, so the selected entry's detail can be drawn at the right screen edge just
     * below its row.
     */
    public final void paint(Graphics g) {
       
        scene.paint(g);
     
        g.translate(x, y);
        UiDraw.drawPanel(g, 0, 0, width, height - 20, 5553152, 2504448, 0);
        int tabY = 25;
        for (int i = 0; i < tabCount; i++) {
            if (i == selectedTab) {
                UiDraw.drawPanel(g, 5, tabY, 60, 20, 15203124, 7311872, 2, 2);
                IconBank.instance.drawTabIcon(g, i, 30, tabY + 5, 0);
            } else {
                UiDraw.drawPanel(g, 25, tabY, 50, 20, 10871552, 5512199, 1, 2);
                IconBank.instance.drawTabIcon(g, i, 35, tabY + 5, 0);
            }
            TextRenderer.drawOutlinedText(g, tabLabels[i], 20, tabY + 2, 16776960, 0, 0);
            tabY += 20;
        }
        UiDraw.drawPanel(g, 55, 5, 70, 25, 15203124, 7311872, 2, 0);
        TextRenderer.drawOutlinedText(g, Settings.getInstance().pending ? "Kho avatar" : "Lai cá", 90, 6, 16777215, 7603204, 5);
        UiDraw.drawPanel(g, 55, 20, 145, 155, 14221064, 7311872, 2);
        g.setColor(2451533);
        g.fillRect(60, 25, 135, 145);
        if (pages[selectedTab] != null) {
            g.setClip(60, 25, 135, 144);
            g.translate(60, 25 - scrollOffset);
            for (int i = 0; i < pages[selectedTab].size(); i++) {
                if (i == selectedRow) {
                    g.setColor(5553152);
                    g.fillRect(-1, i * UNIT + 1, 135, UNIT);
                }
                // On tab 0, highlightedFirst marks a row; on the other tabs, highlightedSecond is
                // used as the row index instead.
                if (selectedTab == 0) {
                    if (highlightedFirst != -1 && i == highlightedFirst) {
                        g.setColor(16749576);
                        g.fillRect(-1, highlightedFirst * UNIT + 1, 135, UNIT);
                    }
                } else if (highlightedSecond != -1 && i == highlightedSecond) {
                    g.setColor(16749576);
                    g.fillRect(-1, highlightedSecond * UNIT + 1, 135, UNIT);
                }
                // The selected row is drawn through textBox; other rows draw the index label, then
                // the name just after the label's measured width.
                if (i == selectedRow) {
                    textBox.paint(g, 16777215);
                } else {
                    String itemName = ((ItemEntry) pages[selectedTab].elementAt(i)).name;
                    TextRenderer.drawText(g, indexLabels[i], 3, 4 + i * UNIT, 16777215, 0);
                    TextRenderer.drawText(g, itemName, 3 + TextRenderer.normalFont.stringWidth(indexLabels[i]), 4 + i * UNIT, 16777215, 0);
                }
            }
            g.translate(-g.getTranslateX(), -g.getTranslateY());
            g.setClip(0, 0, Alert.viewWidth, Alert.screenHeight);
            if (selectedRow < pages[selectedTab].size()) {
            	Constants page;
                (page = (Constants) pages[selectedTab].elementAt(selectedRow)).drawInfo(g, Alert.viewWidth - TextRenderer.normalFont.stringWidth(page.name), 4 + (selectedRow + 1) * UNIT + y + 25 - scrollOffset);
            }
        }
       super.paint(g);
    }

    /**
     * Removes highlightedFirst from pages[0] and highlightedSecond from pages[1], so both must be
     * valid indices at call time, because Vector.removeElementAt throws otherwise. All four markers
     * then go back to -1.
     */
    public final void removeSelected() {
        pages[0].removeElementAt(highlightedFirst);
        pages[1].removeElementAt(highlightedSecond);
        highlightedFirst = -1;
        highlightedSecond = -1;
        pendingSecond = -1;
        pendingFirst = -1;
    }

    /**
     * Eases scrollOffset toward scrollTarget with 4 bits of sub-pixel precision: four times the
     * gap is added to scrollVelocity, a sixteenth of that is applied, and the low 4 bits are kept.
     * A gap of 64 moves 16 pixels, then the remaining 48 moves 12, so each frame covers a quarter
     * of what is left.
     */
    public final void updateScroll() {
        if (scrollOffset != scrollTarget) {
            scrollStep = scrollTarget - scrollOffset << 2;
            scrollVelocity += scrollStep;
            scrollOffset += scrollVelocity >> 4;
            scrollVelocity &= 15;
        }
    }
    public static void initStatics() {
    }

    static {
        // Registers the class with Static under id 11 when it loads.
        Static.regClass(11);
        initStatics();
    }

}
