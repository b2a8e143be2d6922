/*
 * Shows a tabbed, scrollable list of fish as a panel drawn over the previous screen, with a
 * tooltip naming the selected row. setTabs installs one Vector per tab and calls refreshList,
 * which rebuilds row labels, scroll limits and the tooltip for the current tab; selectTab wraps
 * the tab index and runs refreshList again. handleInput turns pointer drags, taps, number keys and
 * arrow keys into changes of selectedIndex, currentTab and targetScroll. update slides the panel
 * in and eases scrollY toward targetScroll, while the previous screen keeps updating and painting
 * underneath.
 */
package app.screen;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import app.screen.main.GameCanvas;

public final class FishListScreen extends BaseScreen {

    static {
        Static.regClass(11);
        cinitclone();
    }
    /**
     * Shared instance, created on first use by getInstance.
     */
    public static FishListScreen instance;
    public int pendingSecond;
    public int pendingFirst;
    /**
     * Rows visible per page; it sizes the panel height and is the lowest value pageCount may take.
     */
    private int rowsPerPage;
    private int pageCount;
    /**
     * Side of one grid cell in pixels, 40 plus a 3 pixel gap; it only feeds the panel width and
     * height.
     */
    private int cellSize;
    /**
     * Highest scrollY allowed: the content height minus the 144 pixel tall list viewport, never
     * below 0.
     */
    private int maxScroll;
    public int currentTab;
    private Tooltip detailBubble;
    /**
     * Marked row in tab 0, or -1 for none; paint fills it in orange and removeSelected removes it.
     */
    public int highlightedFirst;
    /**
     * Marked row in tabs other than 0, or -1 for none; removeSelected removes it from tab 1.
     */
    public int highlightedSecond;
    public int selectedIndex;
    /**
     * Per-row prefixes "1 ", "2 ", …, drawn before each fish name and used to offset the name.
     */
    private String[] indexLabels;
    private String[] tabLabels;
    private int tabCount;
    private int listWidth;
    private int listHeight;
    private BaseScreen parentScreen;
    /**
     * One Vector of list entries per tab, set by setTabs; the current tab's Vector drives every
     * list computation.
     */
    private Vector[] tabItems;

    public FishListScreen() {
        currentTab = 0;
        selectedIndex = 0;
        cellSize = 40 + 3;
        rowsPerPage = 3;
        highlightedSecond = -1;
        highlightedFirst = -1;
        pendingFirst = -1;
        pendingSecond = -1;
        // 12 + 43 × 4 + 30 gives a panel 214 pixels wide.
        width = (12) + cellSize * 4 + 30;
        // 60 + 3 × 43 + 2 × 4 gives a panel 197 pixels tall.
        height = (60) + rowsPerPage * cellSize + 2 * (rowsPerPage + 1);
        posX = GameCanvas.centerX - width / 2;
        posY = (GameCanvas.screenHeight - height) / 2;
        leftItem = new MenuItem("Đóng", new CancelAction2(this));
        rightItem = new MenuItem("Lai cá", new BreedAction(this));
        // detailBubble is always null at this point, so the tooltip is always built here with
        // empty text at row 0; showDetail later needs it to exist.
        if (detailBubble == null) {
            detailBubble = new Tooltip(3, 1 + (BaseScreen.rowHeight / 2) + selectedIndex * BaseScreen.rowHeight, 130, "");
        }
    }

    public static FishListScreen getInstance() {
        if (instance == null) {
            instance = new FishListScreen();
        }
        return instance;
    }

    @Override
    public final void onEnter() {
        // The screen that was showing before this one is kept so update and paint can run it
        // underneath the panel.
        parentScreen = GameCanvas.previousScreen;
        // Starts 50 pixels below the bottom edge; update halves it toward 0 so the panel slides
        // up.
        slideOffset = GameCanvas.screenHeight + 50;
        super.onEnter();
    }

    @Override
    public final void onExit() {
        // Clears BreedScreen's selecting flag so leaving this list also ends that selection.
        if (BreedScreen.getInstance().selecting) {
            BreedScreen.getInstance().selecting = false;
        }
        GameCanvas.softKeys.refresh();
        // Closing is handed on to the underlying screen's onExit.
        parentScreen.onExit();
        System.gc();
    }

    /**
     * Always resets to tab 0 and scroll 0 and gives tabs the labels "1", "2", …; number key n
     * later selects tab n - 1.
     */
    public final void setTabs(Vector[] tabs, MenuItem action) {
        currentTab = 0;
        centerItem = null;
        centerItem = action;
        tabItems = null;
        tabItems = tabs;
        tabCount = tabItems.length;
        tabLabels = new String[tabCount];
        for (int i = 0; i < tabCount; ++i) {
            tabLabels[i] = String.valueOf(i + 1);
        }
        slideOffset = GameCanvas.screenHeight;
        scrollY = 0;
        targetScroll = 0;
        refreshList();
    }

    private void refreshList() {
        // Keyboard focus and selection both go back to the first row whenever the list is rebuilt.
        focusIndex = 0;
        indexLabels = null;
        indexLabels = new String[tabItems[currentTab].size()];
        for (int i = 0; i < tabItems[currentTab].size(); ++i) {
            indexLabels[i] = new StringBuffer().append(i + 1).append(" ").toString();
        }
        // pageCount is size / 3 rounded up, then raised to rowsPerPage: 7 entries give 3 pages, 2
        // entries give 1, which becomes 3.
        pageCount = tabItems[currentTab].size() / 3;
        if (tabItems[currentTab].size() % 3 != 0) {
            pageCount = tabItems[currentTab].size() / 3 + 1;
        }
        if (pageCount < rowsPerPage) {
            pageCount = rowsPerPage;
        }
        listHeight = 0;
        listWidth = 0;
        // listHeight becomes rowHeight per entry plus 4, capped at five rows plus 4 once there are
        // more than five entries; handleInput divides by it to scale drags.
        for (int i = 0; i < tabItems[currentTab].size(); ++i) {
            listHeight += BaseScreen.rowHeight;
        }
        // listWidth starts from 0 here, so after adding 10 it is always raised to 100.
        listWidth += 10;
        if (listWidth < 100) {
            listWidth = 100;
        }
        listHeight += 4;
        if (tabItems[currentTab].size() > 5) {
            listHeight = BaseScreen.rowHeight * 5 + 4;
        }

        selectedIndex = 0;
        // Example: 10 entries with a row height of 20 give 200 - 144 = 56; five or fewer such rows
        // give 0, so the list cannot scroll.
        maxScroll = tabItems[currentTab].size() * BaseScreen.rowHeight - 144;
        if (maxScroll < 0) {
            maxScroll = 0;
        }
        // Scrolls so the selected row sits four rows below the top; for row 0 this is negative and
        // clamps to 0.
        targetScroll = selectedIndex * rowHeight - 4 * rowHeight;
        if (targetScroll > maxScroll) {
            targetScroll = maxScroll;
        }
        if (targetScroll < 0) {
            targetScroll = 0;
        }

        // On the first or last row the scroll jumps at once instead of easing, so wrapping from
        // one end to the other does not animate across the whole list.
        if (selectedIndex == tabItems[currentTab].size() - 1 || selectedIndex == 0) {
            scrollY = targetScroll;
        }
        // An empty tab skips this, leaving the tooltip as it was.
        if (selectedIndex < tabItems[currentTab].size()) {
            FishData item = (FishData) tabItems[currentTab].elementAt(selectedIndex);
            if (item != null) {
                // A tooltip that already exists is reused through showDetail instead of being
                // rebuilt.
                if (detailBubble == null) {
                    detailBubble = new Tooltip(3, 1 + (BaseScreen.rowHeight / 2) + selectedIndex * BaseScreen.rowHeight, 130, new StringBuffer().append(selectedIndex + 1).append(" ").append(item.name).toString());
                    detailBubble.setVisible(true);
                } else {
                    showDetail();
                }
            }
        }
    }

    @Override
    public final void update() {
        // The underlying screen updates first, so it keeps animating while this panel is open.
        parentScreen.update();

        if (slideOffset != 0) {
            // (-slideOffset) >> 1 rounds toward negative infinity, so a positive offset halves to
            // 0 (5 → 2 → 1 → 0); a value of -1 would stay -1, which the next check snaps to 0.
            slideOffset += -slideOffset >> 1;
        }

        if (slideOffset == -1) {
            slideOffset = 0;
        }
        animateScroll();
        if (detailBubble != null) {
            detailBubble.update();
        }
    }

    @Override
    public final void handleInput() {
        boolean isUpdate = false;
        if (GameCanvas.pointerDown) {
            if (GameCanvas.isPointerIn(posX, posY, width, height)) {
                // A tap inside the panel but outside the header box at (55, 5, 70 × 25) is tested
                // against the tab column; a tap on the header box rebuilds the current list.
                if (!GameCanvas.isPointerIn(posX + 55, posY + 5, 70, 25)) {
                    int y = 25;
                    for (int i = 0; i < tabCount; i++) {
                        // Tab hit boxes are 60 × 20 and stacked every 20 pixels from y 25,
                        // matching the tab layout in paint.
                        if (GameCanvas.isPointerIn(posX + 5, posY + y, 60, 20)) {
                            selectTab(i);
                            super.handleInput();
                            return;
                        }
                        y += 20;
                    }

                } else {
                    refreshList();
                }
            }

            if (GameCanvas.isPointerIn(posX + 60, posY + 25, width - 60, height - 25)) {
                // Distance from the press point to the current pointer; dragging upward gives a
                // positive dy, which scrolls down.
                int dy = GameCanvas.pressY - GameCanvas.pointerY;
                int contentHeight = (tabItems[currentTab].size() * BaseScreen.rowHeight);
                // Long lists scroll faster per pixel dragged: with a row height of 20, 20 entries
                // give 400 / ((104 + 15) × 2) = 1, so dy is unchanged, while 50 entries give 1000
                // / 238 = 4.
                int dragScale = contentHeight / (listHeight + 15 << 1);
                if (dragScale != 0) {
                    dy *= dragScale;
                }
                if (GameCanvas.pointerDown) {
                    targetScroll = dy + scrollY;
                    if (targetScroll < 0) {
                        targetScroll = 0;
                    }
                    if (targetScroll > maxScroll) {
                        targetScroll = maxScroll;
                    }
                    int y = posY + 25;
                    if (dy == 0) {

                        isUpdate = true;
                    }
                    // The row under the pointer comes from the scroll position plus the pointer's
                    // offset from the list top at posY + 25.
                    int selInd = (targetScroll + GameCanvas.pointerY - y) / BaseScreen.rowHeight;
                    // tapping the already selected row without dragging acts as fire
                    if (selectedIndex == selInd && dy == 0) {
                        GameCanvas.keys[5] = true;
                    }
                    selectedIndex = selInd;
                    if (selectedIndex < 0) {
                        selectedIndex = 0;
                    }
                    if (selectedIndex >= tabItems[currentTab].size()) {
                        selectedIndex = tabItems[currentTab].size() > 0 ? tabItems[currentTab].size() - 1 : 0;
                    }
                    showDetail();
                }
            } else {
                // A tap outside the list that is also outside the command bar at the bottom sets
                // GameCanvas.keys[13].
                if (!GameCanvas.isPointerIn(0, GameCanvas.screenHeight - GameCanvas.commandBarHeight, GameCanvas.screenWidth, GameCanvas.commandBarHeight)) {
                    GameCanvas.keys[13] = true;
                }
            }
        }

        // Number key i + 1 selects tab i; the key is consumed and the rest of the input handling
        // is skipped.
        for (int i = 0; i < tabCount; ++i) {
            if (GameCanvas.numKeys[i + 1]) {
                selectTab(i);
                GameCanvas.numKeys[i + 1] = false;
                super.handleInput();
                return;
            }
        }

        // keys[2] moves up and wraps from row 0 to the last row; an empty tab stays at 0.
        if (GameCanvas.keys[2]) {
            isUpdate = true;
            GameCanvas.keys[2] = false;
            --selectedIndex;
            if (selectedIndex < 0) {
                if (tabItems[currentTab].size() > 0) {
                    selectedIndex = tabItems[currentTab].size() - 1;
                } else {
                    selectedIndex = 0;
                }
            }
            showDetail();
        } else if (GameCanvas.keys[8]) {
            isUpdate = true;
            GameCanvas.keys[8] = false;
            selectedIndex++;

            if (selectedIndex > tabItems[currentTab].size() - 1) {
                selectedIndex = 0;
            }
            showDetail();
        }
        // keys[4] and keys[6] step to the previous or next tab; selectTab wraps past either end.
        if (GameCanvas.keys[4]) {
            selectTab(currentTab - 1);
            GameCanvas.keys[4] = false;
        } else if (GameCanvas.keys[6]) {
            selectTab(currentTab + 1);
            GameCanvas.keys[6] = false;
        }
        // Keyboard moves use the same scroll placement as refreshList; a drag has already set
        // targetScroll, so dy == 0 only matters for a plain tap.
        if (isUpdate) {

            targetScroll = selectedIndex * rowHeight - 4 * rowHeight;
            if (targetScroll > maxScroll) {
                targetScroll = maxScroll;
            }
            if (targetScroll < 0) {
                targetScroll = 0;
            }
            if (selectedIndex == tabItems[currentTab].size() - 1 || selectedIndex == 0) {
                scrollY = targetScroll;
            }
        }


        super.handleInput();

    }

    /**
     * Moves the shared tooltip onto the selected row with its number and fish name; its y is in
     * list coordinates, so it scrolls with the rows when paint translates by scrollY.
     */
    public final void showDetail() {
        if (selectedIndex < tabItems[currentTab].size()) {
            FishData item = (FishData) tabItems[currentTab].elementAt(selectedIndex);
            if (item != null) {
                detailBubble.setText(new StringBuffer().append(selectedIndex + 1).append(" ").append(item.name).toString());
                detailBubble.setY(1 + (BaseScreen.rowHeight / 2) + selectedIndex * BaseScreen.rowHeight);
                detailBubble.setMode(3);
                detailBubble.setVisible(true);
            }
        }
    }

    /**
     * Wraps by one step only: tabCount becomes 0 and -1 becomes tabCount - 1, which covers the ±1
     * and in-range values passed in.
     */
    private void selectTab(int index) {
        currentTab = index;
        if (currentTab == tabCount) {
            currentTab = 0;
        }
        if (currentTab < 0) {
            currentTab = tabCount - 1;
        }
        refreshList();
    }

    @Override
    public final void paint(Graphics g) {

        // The underlying screen is painted first, and all panel drawing below is relative to posX,
        // posY.
        parentScreen.paint(g);
        g.translate(posX, posY);
        Panel.draw(g, 0, 0, width, height - 20, 5553152, 2504448, 0);
        int y = 25;
        for (int i = 0; i < tabCount; i++) {
            if (i == currentTab) {
                // The current tab is drawn wider, starting at x 5; the others start at x 25 and
                // are 50 wide.
                Panel.drawStyled(g, 5, y, 60, 20, 15203124, 7311872, 2, 2);
                Sprites.instance.drawTabIcon(g, i, 30, y + 5, 0);
            } else {
                Panel.drawStyled(g, 25, y, 50, 20, 10871552, 5512199, 1, 2);
                Sprites.instance.drawTabIcon(g, i, 35, y + 5, 0);
            }
            Text.drawString(g, tabLabels[i], 20, y + 2, 0xffff00, 0, 0);
            y += 20;
        }
        Panel.drawStyled(g, 55, 5, 70, 25, 15203124, 7311872, 2, 0);
        Text.drawString(g, "Lai cá", 90, 6, 0xffffff, 7603204, 5);
        Panel.draw(g, 55, 20, 145, 155, 14221064, 7311872, 2);
        g.setColor(2451533);
        g.fillRect(60, 25, 135, 145);
        if (tabItems[currentTab] != null) {



            // List rows are clipped to the 135 × 144 viewport and shifted up by scrollY, so row i
            // is drawn at i × rowHeight.
            g.setClip(60, 25, 135, 144);
            g.translate(60, 25 - scrollY);
            for (int i = 0; i
                    < tabItems[currentTab].size(); i++) {
                if (i == selectedIndex) {
                    g.setColor(5553152);
                    g.fillRect(-1, 1 + i * BaseScreen.rowHeight, 135, BaseScreen.rowHeight);
                }

                // Tab 0 shows highlightedFirst and every other tab shows highlightedSecond; the
                // orange fill is drawn after the selection bar, so it covers it.
                if (currentTab == 0) {

                    if (highlightedFirst != -1) {
                        if (i == highlightedFirst) {
                            g.setColor(16749576);
                            g.fillRect(-1, 1 + highlightedFirst * BaseScreen.rowHeight, 135, BaseScreen.rowHeight);
                        }
                    }

                } else {

                    if (highlightedSecond != -1) {
                        if (i == highlightedSecond) {
                            g.setColor(16749576);
                            g.fillRect(-1, 1 + highlightedSecond * BaseScreen.rowHeight, 135, BaseScreen.rowHeight);
                        }
                    }

                }

                // The selected row's text is drawn by the tooltip instead of the plain row text.
                if (i == selectedIndex) {
                    detailBubble.paint(g, 16777215);
                } else {
                    FishData item = (FishData) tabItems[currentTab].elementAt(i);
                    String fishName = item.name;
                    Text.drawString(g, indexLabels[i], 3, 4 + i * BaseScreen.rowHeight, 16777215, 0);
                    Text.drawString(g, fishName, 3 + Text.font.stringWidth(indexLabels[i]), 4 + i * BaseScreen.rowHeight, 16777215, 0);

                }
            }

            // Clears every translation, including the panel offset, and the clip, so the detail
            // can be drawn anywhere on screen.
            g.translate(-g.getTranslateX(), -g.getTranslateY());
            g.setClip(0, 0, GameCanvas.screenWidth, GameCanvas.screenHeight);
            if (selectedIndex < tabItems[currentTab].size()) {

                FishRenderer fishItem = (FishRenderer) tabItems[currentTab].elementAt(selectedIndex);
                // The detail is right-aligned by the name's width and placed one row below the
                // selected row in screen coordinates, following the scroll.
                fishItem.drawInfo(g, GameCanvas.screenWidth - Text.font.stringWidth(fishItem.name), 4 + (selectedIndex + 1) * BaseScreen.rowHeight + posY + 25 - scrollY);
            }

        }

        super.paint(g);
    }

    /**
     * Removes the marked entry from tab 0 and from tab 1 and clears all marks; both highlighted
     * indices must be valid positions, since removeElementAt throws on -1.
     */
    public final void removeSelected() {
        tabItems[0].removeElementAt(highlightedFirst);
        tabItems[1].removeElementAt(highlightedSecond);

        // Reset selection
        highlightedFirst = -1;
        highlightedSecond = -1;
        pendingSecond = -1;
        pendingFirst = -1;
    }

    public final void animateScroll() {

        // eases scrollY toward targetScroll
        if (scrollY != targetScroll) {
            // Fixed point with 4 fractional bits: four times the distance is added to the
            // remainder, so scrollY moves about a quarter of the gap each frame. A gap of 40 moves
            // 10 at once; a gap of 1 builds up 4, 8, 12, 16 and moves 1 pixel on the fourth frame.
            scrollStep = (targetScroll - scrollY) << 2;
            scrollRemainder += scrollStep;
            scrollY += scrollRemainder >> 4;
            scrollRemainder &= 15;
        }

    }

    public static void cinitclone() {}
}
