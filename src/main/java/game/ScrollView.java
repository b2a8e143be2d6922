/*
 * Alert.listScroller: the viewport of the list an ItemListScreen shows. configure() sets the
 * viewport and the content; update() moves the screen's selection with keys or taps and scrolls
 * so the selected row stays in view, publishing the offset in ScrollState.
 */
package game;

import game.main.Alert;

public class ScrollView {
    public static ScrollView instance;
    public static int viewX;
    public static int viewY;
    public static int viewWidth;
    public static int viewHeight;
    public static int scrollX;
    public static int scrollY;
    public static int maxScrollX;
    public static int maxScrollY;
    /** Rows in the list; 0 when no list is shown. */
    public int count;
    private int pitch;

    static {
        Static.regClass(2);
        cinitclone();
    }

    public static void cinitclone() {
        instance = new ScrollView();
    }

    /**
     * x, y, width: where the rows start; rowHeight: height of a row's tap area; contentWidth and
     * contentHeight: size of all rows; visibleWidth and visibleHeight: the part shown; count: rows.
     */
    public void configure(int x, int y, int width, int rowHeight, int contentWidth, int contentHeight,
            int visibleWidth, int visibleHeight, int count) {
        viewX = x;
        viewY = y;
        viewWidth = width < visibleWidth ? width : visibleWidth;
        viewHeight = visibleHeight;
        maxScrollX = contentWidth > visibleWidth ? contentWidth - visibleWidth : 0;
        maxScrollY = contentHeight > visibleHeight ? contentHeight - visibleHeight : 0;
        this.count = count;
        pitch = count > 0 ? contentHeight / count : rowHeight;
        if (scrollY > maxScrollY) {
            scrollY = maxScrollY;
        }
        ScrollState.offset = scrollY;
        ScrollState.limit = maxScrollY;
    }

    public void reset() {
        count = 0;
        scrollX = 0;
        scrollY = 0;
        ScrollState.offset = 0;
    }

    void update(BaseScreen screen) {
        if (Alert.keyPressed[2]) {
            Alert.keyPressed[2] = false;
            screen.selectedIndex = screen.selectedIndex > 0 ? screen.selectedIndex - 1 : count - 1;
        } else if (Alert.keyPressed[8]) {
            Alert.keyPressed[8] = false;
            screen.selectedIndex = screen.selectedIndex < count - 1 ? screen.selectedIndex + 1 : 0;
        }
        if (Alert.pointerPressed && Alert.isPointerIn(viewX, viewY, viewWidth, viewHeight)) {
            int row = (Alert.pointerY - viewY + scrollY) / pitch;
            if (row == screen.selectedIndex) {
                Alert.keyPressed[5] = true;
            } else if (row < count) {
                screen.selectedIndex = row;
            }
        }
        int top = screen.selectedIndex * pitch;
        if (top < scrollY) {
            scrollY = top;
        } else if (top + pitch > scrollY + viewHeight) {
            scrollY = top + pitch - viewHeight;
        }
        if (scrollY > maxScrollY) {
            scrollY = maxScrollY;
        }
        ScrollState.offset = scrollY;
        ScrollBar.getInstance().scrollTo(scrollY, maxScrollY);
    }
}
