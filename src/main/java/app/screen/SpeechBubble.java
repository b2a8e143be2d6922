/*
 * Full-width message box centred on the canvas. show() wraps the text, sizes the box and installs
 * either a list of choices or just the confirm item; paint() draws the box, the lines and the
 * current choice label near the bottom; update() handles keys and taps. While choices exist, the
 * confirm item's action is kept equal to the selected choice's action, so running the confirm item
 * runs the choice on screen. The arrow sprite is shared by all bubbles and built once when the
 * class loads.
 */
package app.screen;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import app.screen.main.GameCanvas;

public final class SpeechBubble extends Widget
{
    /**
     * Message wrapped by show() to a width 16 pixels narrower than the box.
     */
    private String[] lines;
    private Vector items;
    /**
     * Index into items; scrollBy wraps it at both ends.
     */
    private int selectedIndex;
    private int width;
    private int height;
    private int x;
    private int y;
    public boolean showArrow;
    /**
     * items.size() cached by show(); paint and scrollBy use this count, not the vector.
     */
    private int itemCount;
    public static AnimatedSprite arrowImage;
    /**
     * Passed as the last Panel.fillRect argument for the rule under the label and flipped between
     * 2 and 0 each paint, so the rule blinks.
     */
    private int blinkPhase;

    public SpeechBubble() {
        this.items = new Vector();
        this.selectedIndex = 0;
        this.showArrow = false;
        this.itemCount = 0;
        // Starting at 2 makes the first flip yield 0.
        this.blinkPhase = 2;
    }

    public final void show(String message, MenuItem cancelItem, Vector itemList)
    {
        this.width = GameCanvas.screenWidth;
        this.lines = Text.font.wrap(message, this.width - 16);
        // 15 pixels per line plus 30 for padding and the label row, floored at 55: one line gives
        // 45, raised to 55; three lines give 75.
        this.height = (this.lines.length * 15) + 30;
        if (this.height < 55) {
            this.height = 55;
        }
        // Since the width is the full screen width, the box is centred on the canvas centre point.
        this.x = GameCanvas.centerX - (this.width / 2);
        this.y = GameCanvas.centerY - (this.height / 2);
        this.confirmItem = null;
        this.confirmItem = cancelItem;
        this.selectedIndex = 0;
        // A supplied list replaces the vector and the confirm item takes the first choice's
        // action, so the list must be non-empty and cancelItem non-null or this throws.
        if (itemList != null) {
            if (this.items != null) {
                // The old vector is emptied before being dropped, so any other holder of it also
                // sees it cleared.
                this.items.removeAllElements();
                this.items = null;
            }
            this.items = itemList;
            cancelItem.action = ((MenuItem) itemList.elementAt(this.selectedIndex)).action;
        } else {
            // With no list the existing vector is emptied and reused, leaving only the confirm
            // item to show.
            this.items.removeAllElements();
        }
        this.itemCount = this.items.size();
    }

    @Override
    public final void paint(Graphics graphics) {
        Panel.draw(graphics, this.x, this.y, this.width, this.height, 10871552, 2504448, 0x1);
        if (this.showArrow) {
            arrowImage.drawAnimated(GameCanvas.centerX - 10, (this.y + this.height) - 30, 3, graphics);
        }
        // Label row sits 20 pixels above the bottom edge; update() hit-tests the same row.
        int indicatorY = (this.y + this.height) - 20;
        if (this.itemCount > 0) {
            MenuItem selected = (MenuItem) this.items.elementAt(this.selectedIndex);
            Text.drawString(graphics, selected.label, GameCanvas.centerX, indicatorY, 3801118, 1);
            // The blinking rule only appears when there is more than one choice to cycle through.
            if (this.itemCount > 1) {
                int textWidth = Text.font.stringWidth(selected.label);
                // The rule spans the label width plus 15 pixels on each side.
                Panel.fillRect(graphics, (GameCanvas.centerX - (textWidth / 2)) - 15, indicatorY, textWidth + 30, this.blinkPhase);
                this.blinkPhase = 2 - this.blinkPhase;
            }
        } else if (this.confirmItem != null) {
            Text.drawString(graphics, this.confirmItem.label, GameCanvas.centerX, indicatorY, 3801118, 1);
        }
        int lineY = this.y + 5;
        int lineCount = this.lines.length;
        for (int lineIndex = 0; lineIndex < lineCount; lineIndex++) {
            // Empty wrapped lines are skipped without advancing lineY, so they take no vertical
            // space.
            if (this.lines[lineIndex].length() > 0) {
                Text.drawString(graphics, this.lines[lineIndex], GameCanvas.centerX, lineY, 16776960, 0, 0x1);
                lineY += 15;
            }
        }
    }

    private void scrollBy(int delta)
    {
        // With no choices, keys and taps leave the selection and the confirm action untouched.
        if (this.itemCount > 0) {
            this.selectedIndex += delta;
            // Wraps around: with 3 items, stepping back from 0 gives 2 and stepping forward from 2
            // gives 0.
            if (this.selectedIndex < 0) {
                this.selectedIndex = this.itemCount - 1;
            }
            if (this.selectedIndex >= this.itemCount) {
                this.selectedIndex = 0;
            }
            // Keeps the confirm action matched to the newly selected choice; relies on show()
            // having set a non-null confirm item.
            this.confirmItem.action = ((MenuItem) this.items.elementAt(this.selectedIndex)).action;
        }
    }

    @Override
    public final void update() {
        // Each key flag is cleared when used, so one press moves one step; keys[4] wins if both
        // are set.
        if (GameCanvas.keys[4]) {
            GameCanvas.keys[4] = false;
            scrollBy(-1);
        } else if (GameCanvas.keys[6]) {
            GameCanvas.keys[6] = false;
            scrollBy(1);
        }
        if (GameCanvas.pointerPressed) {
            MenuItem selected;
            int itemWidth = 0;
            // Hit width is the label width plus 17, from the selected choice or else the confirm
            // item; it stays 0 when neither exists.
            if (this.items != null && this.items.size() > 0) {
                selected = (MenuItem) this.items.elementAt(this.selectedIndex);
                itemWidth = Text.font.stringWidth(selected.label) + 17;
            } else if (this.confirmItem != null) {
                itemWidth = Text.font.stringWidth(this.confirmItem.label) + 17;
            }
            int indicatorY = (this.y + this.height) - 20;
            // A tap on the centred label runs the confirm action, which points at the selected
            // choice whenever choices exist.
            if (this.confirmItem != null && GameCanvas.isPointerIn(GameCanvas.centerX - (itemWidth / 2), indicatorY, itemWidth, 20)) {
                this.confirmItem.action.onSelect();
            } else if (GameCanvas.isPointerIn(this.x, indicatorY, this.width, 20)) {
                // Tapping left or right of the label cycles through the items
                int deltaX = GameCanvas.centerX - GameCanvas.pointerX;
                // deltaX is positive for taps left of centre; e.g. a 60-pixel label gives
                // itemWidth 77, so a tap more than 38 pixels left steps back and more than 38
                // right steps forward.
                if (deltaX > itemWidth / 2) {
                    scrollBy(-1);
                } else if (deltaX < (-itemWidth) / 2) {
                    scrollBy(1);
                }
            }
        }
        // The base widget's update runs after this bubble's own input handling.
        super.update();
    }

    public static void initArrowImage()
    {
        // Replaces the arrow sprite shared by every bubble, cut from the shared icon sheet.
        arrowImage = new AnimatedSprite(Sprites.instance.iconSheet, 16, 16);
    }

    static {
        // Runs once at class load, so Sprites.instance must already be set before SpeechBubble is
        // first touched or loading fails.
        Static.regClass(29);
        initArrowImage();
    }
}
