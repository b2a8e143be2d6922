/*
 * Places a fish in a grid of slots on the scene: slot modulo fishPerRow gives the column, and slot
 * divided by fishPerRow gives the row, counted upward from the bottom of the screen. initStatics
 * sets ten fish per row and the shared shadow sprite, which holds two frames stacked in one image.
 * The item constructor takes the sprite, expiry and level from an ItemInfoItem. updatePosition
 * must run after slot is set and before drawFish or updateCenter. tick advances the idle animation
 * only for fish above level 1, and drawTooltip rebuilds its lines on each call and keeps the box
 * inside the view.
 */
package app.screen;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import app.screen.main.GameCanvas;

public final class FishSprite2 extends GameObject {

    public int fishIndex;
    /**
     * Set by setDaysLeft as expiryDays minus the given day count and shown in the tooltip.
     */
    private int daysLeft;
    private int expiryDays;
    public int slot;
    private int frameIndex;
    private int frameTick;
    public static AnimatedSprite shadow;
    /**
     * Frame order 0, 1, 2, 1 plays back and forth; frameIndex indexes it and so must stay below 4.
     */
    public static int[] idleSeq;
    /**
     * rows and cellHeight are only used as the divisor and dividend of the row step: 90 / 3
     * gives 30 px between rows.
     */
    public static byte rows;
    public static byte cellHeight;
    public static byte fishPerRow;
    public ItemInfoItem tooltip;
    public AnimatedSprite sprite;
    public byte level;
    public int spawnDelay;
    public IntTriple position;
    public int centerX;
    public int centerY;

    public static void initStatics() {
        fishPerRow = 10;
        rows = 3;
        cellHeight = 90;
        idleSeq = new int[]{0, 1, 2, 1};
        // The shadow frame is half the image height, so the image holds two frames one above the
        // other.
        shadow = new AnimatedSprite(Sprites.instance.shadowImage,
                Sprites.instance.shadowImage.getWidth(),
                Sprites.instance.shadowImage.getHeight() / 2);
    }

    public final void updatePosition() {
        // Example: slot 23 is row 2, column 3, so y = screenHeight - 60 - frameHeight -
        // bottomMargin and x = 3 * stepX.
        this.position.second = GameCanvas.screenHeight - (slot / fishPerRow) * this.stepY
                - this.sprite.frameHeight - GameCanvas.bottomMargin;
        this.position.first = (slot % fishPerRow) * this.stepX;
        // The third value holds the row index.
        this.position.third = slot / fishPerRow;
    }

    public final void updateCenter() {
        this.centerX = this.position.first + this.sprite.frameWidth / 2;
        this.centerY = this.position.second + this.sprite.frameHeight / 2;
    }

    public FishSprite2() {
        // The scene width is split into ten columns, so a 400 px scene gives stepX 40.
        this.stepX = GameCanvas.sceneWidth / fishPerRow;
        this.stepY = cellHeight / rows;
        this.kind = 3;
        this.frameIndex = 0;
        this.frameTick = 0;
        this.position = new IntTriple();
    }

    public FishSprite2(ItemInfoItem info, int index) {
        this.frameIndex = 0;
        this.frameTick = 0;
        // The stored id is one below the item id and is also the index into Sprites.fishSprites.
        this.id = info.id - 1;
        this.sprite = Sprites.instance.fishSprites[this.id];
        this.fishIndex = index;
        this.expiryDays = info.expiryDays;
        this.stepX = GameCanvas.sceneWidth / fishPerRow;
        this.stepY = cellHeight / rows;
        this.kind = 3;
        this.slot = 0;
        this.position = new IntTriple();
        this.level = info.level;
    }

    public final void setDaysLeft(int days) {
        this.daysLeft = this.expiryDays - days;
    }

    public final void drawAt(Graphics g, int x, int y, boolean scaled) {
        Sprites.instance.drawFish(g, this.id - 1, x, y, 0);
    }

    public final void tick() {
        // Fish of level 1 or below stay on frame 0; the others move to the next frame once
        // frameTick passes 50, so the frame changes every 51 ticks.
        if (this.level > 1) {
            ++this.frameTick;

            if (this.frameTick > 50) {
                ++this.frameIndex;
                this.frameIndex %= 4;
                this.frameTick = 0;
            }
        }

    }

    public final void drawTooltip(Graphics g, int frame) {
        // The same grid position as updatePosition, raised by the shadow frame height so the
        // marker sits above the fish.
        int tipY = GameCanvas.screenHeight - (this.slot / fishPerRow) * this.stepY
                - this.sprite.frameHeight - GameCanvas.bottomMargin - shadow.frameHeight;
        int tipX = (this.slot % fishPerRow) * this.stepX
                + shadow.frameWidth / 2;
        // Fetched lazily from ItemStore with id + 1, the original item id.
        if (tooltip == null) {
            this.tooltip = ItemStore.getInstance().getItem(this.id + 1);
        }

        // Old lines are dropped and rebuilt on each call so that the day count shown is current.
        if (this.tooltip.lines != null) {
            this.tooltip.lines.removeAllElements();
            this.tooltip.lines = null;
        }

        this.tooltip.lines = new Vector();
        this.tooltip.lines.addElement(this.tooltip.name);
        this.tooltip.lines.addElement("Hết hạn sau ");
        this.tooltip.lines.addElement(" " + this.daysLeft + " " + "ngày");
        int lineCount = this.tooltip.lines.size();
        // Starting far below zero makes the first line's width the initial maximum.
        int maxWidth = -999;

        int lineWidth;
        for (int lineIndex = 0; lineIndex < lineCount; lineIndex++) {
            String line = (String) this.tooltip.lines.elementAt(lineIndex);
            if ((lineWidth = Text.font.stringWidth(line)) > maxWidth) {
                maxWidth = lineWidth;
            }
        }

        // Width is the widest line plus 20 px of padding, and height is 18 px per line, so three
        // lines give 54.
        this.tooltip.tooltipWidth = maxWidth
                + 20;
        this.tooltip.tooltipHeight = 18 * lineCount;
        shadow.drawFrame(frame, tipX, tipY, 0, g);
        tipY -= 60;
        // keep the tooltip above the bottom panel
        if (tipY + tooltip.tooltipHeight > GameCanvas.screenHeight - GameCanvas.bottomMargin - Session.panelHeight) {
            // Example: with a 54 px box and a 30 px panel, the box moves up 24 px.
            tipY -= tooltip.tooltipHeight - Session.panelHeight;
        }

        // flip the tooltip to the left when it would leave the visible area
        if (tipX + tooltip.tooltipWidth > GameCanvas.screenWidth + Session.cameraX + 10) {
            // A flipped box ends where it began, but it is clamped to start no further left than
            // cameraX minus the shadow width.
            tipX -= tooltip.tooltipWidth;
            if (tipX < Session.cameraX - shadow.frameWidth) {
                tipX = Session.cameraX - shadow.frameWidth;
            }
        }

        tooltip.drawInfo(g, tipX, tipY);
    }

    public final void drawFish(Graphics g) {
        this.sprite.drawFrame(idleSeq[this.frameIndex], this.position.first, this.position.second, 0, g);
    }

    /**
     * Drops the references, so drawFish or drawTooltip cannot be used afterwards.
     */
    public final void release() {
        this.tooltip = null;
        this.sprite = null;
        this.name = null;
    }

    static {
        // initStatics reads Sprites.instance when the class loads, so sprites must already exist
        // by then.
        Static.regClass(14);
        initStatics();
    }
}
