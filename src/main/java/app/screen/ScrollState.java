/*
 * setup fixes the list area and zeroes scrolling, follow moves target to a row, and update eases
 * offset toward target and copies it to GameCanvas.scrollY each frame. offset and target are
 * static, so every instance shares them.
 */
package app.screen;

import app.screen.main.GameCanvas;

/**
 * Scroll state of the open list: the rows' area, their count and content height. offset eases
 * toward target each frame; follow moves target so that a row is in view.
 */
public final class ScrollState {
    public static int offset;
    public static int target;
    private int x;
    private int y;
    private int width;
    private int rowHeight;
    private int contentHeight;
    private int viewHeight;
    public int count;

    public final void setup(int x, int y, int width, int rowHeight, int barWidth, int contentHeight, int viewWidth,
            int viewHeight, int count) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.rowHeight = rowHeight;
        this.contentHeight = contentHeight;
        this.viewHeight = viewHeight;
        this.count = count;
        offset = 0;
        target = 0;
    }

    public final void reset() {
        count = 0;
        contentHeight = 0;
        offset = 0;
        target = 0;
    }

    public final void follow(int index) {
        if (count <= 0) {
            return;
        }
        // Rows are contentHeight / count tall. With 200 over 10 rows, a view of 60 and index 5,
        // top is 100 and target becomes 60, inside the 0..140 limit.
        int step = contentHeight / count;
        int top = index * step;
        if (top < target) {
            target = top;
        }
        if (top + step > target + viewHeight) {
            target = top + step - viewHeight;
        }
        int max = Math.max(0, contentHeight - viewHeight);
        target = Math.max(0, Math.min(target, max));
    }

    /** Row under the pointer, or -1. */
    public final int rowAt(int px, int py) {
        if (count <= 0 || px < x || px >= x + width || py < y || py >= y + viewHeight) {
            return -1;
        }
        // With y 40, offset 20 and rows of 20, a tap at py 75 gives (75 - 40 + 20) / 20 = 2.
        int row = (py - y + offset) / (contentHeight / count);
        return row < count ? row : -1;
    }

    public final void update() {
        // Halves the gap each frame, rounding up when scrolling down. Going from 0 toward 10,
        // offset becomes 5, 8 and 9, then snaps to 10.
        offset += (target - offset + (target > offset ? 1 : 0)) / 2;
        if (Math.abs(target - offset) < 2) {
            offset = target;
        }
        GameCanvas.scrollY = offset;
    }
}
