/*
 * Swimming fish sprite that wanders inside a band above the bottom bar and alternates between
 * moving and idling. update() moves, bounces and animates it, and paint() draws the current frame,
 * passing transform 2 when it heads left. drawAt() is a separate animation path with its own
 * counter, for drawing at any position. One shared idleTimer drives the random behaviour changes
 * in both states.
 */
package game;

import game.main.Alert;
import javax.microedition.lcdui.Graphics;

public final class AnimatedFish extends Sprite {
    private int facing;
    public Motion motion;
    private SpriteAnimation sprite;
    private int frame;
    private int animFrame;
    /**
     * Height of one vertical band, used to compute motion.rows; set by initStatics from
     * ExpiringItemSlot.
     */
    public static int cellSize;
    private int frameTicks;
    private int moveTicks;
    private int tickCount;
    /**
     * 0 swims and animates, 1 stays in place and only animates; types 4 and 5 start at 1 and never
     * leave it.
     */
    private int behavior;
    private int idleTimer;
    private int maxX;
    /**
     * Ping-pong frame order 0,1,2,1, indexed by both frame and animFrame.
     */
    public static int[] FRAMES;
    public int hitY;
    
    public static void initStatics() {
        FRAMES = new int[] {0, 1, 2, 1};
        cellSize = ExpiringItemSlot.cellHeight / ExpiringItemSlot.rows;
    }

    /**
     * Advances animFrame once every 8 calls (when tickCount passes 7), independently of update().
     */
    public final void drawAt(Graphics graphics, int x, int y, boolean flag) {
        sprite.drawFrame(FRAMES[animFrame], x, y, 0, graphics);
        tickCount++;
        if(tickCount > 7) {
            animFrame++;
            animFrame %= 4;
            tickCount = 0;
        }
    }

    /**
     * typeIndex starts at 1 because it picks sprites[typeIndex-1]. The starting x is random across
     * the screen width minus the sprite width. The starting y lies between 140 pixels above the
     * screen bottom and the top of the bottom bar minus the sprite height, the same band that
     * update() keeps it in.
     */
    public AnimatedFish(int typeIndex) {
        motion = new Motion();
        idleTimer = 0;
        this.type = typeIndex;
        sprite = IconBank.instance.sprites[this.type - 1];
        height = sprite.frameHeight;
        width = sprite.frameWidth;
        facing = 1;
        frameTicks = 0;
        moveTicks = 0;
        frame = 0;
        motion.x = Math.abs(Random2.nextSigned(Alert.screenWidth - width));
        motion.y =  Math.abs(Random2.nextInRange(Alert.screenHeight - 140, Alert.screenHeight - Alert.bottomBarHeight - height));
        motion.dx = 1;
        motion.dy = 1;
        if (this.type == 4 || this.type == 5) {
            behavior = 1;
        } else {
            behavior = 0;
        }
        maxX = Alert.screenWidth - sprite.frameWidth - 10;
    }

    public final void paint(Graphics g) {
        if(facing == 1) {
            sprite.drawFrame(FRAMES[frame], motion.x, motion.y, 0, g);
        } else {
            sprite.drawFrame(FRAMES[frame], motion.x, motion.y, 2, g);
        }
    }

    public final void update() {
        // Worked example with screenHeight 320, bottom bar 40, height 20, y 200 and cellSize 30:
        // rows = (320-200-40-20)/30+1 = 3, and hitY = 200+20-(320-40-90) = 30. That is the fish's
        // lower edge measured from the top of the band the rows cover.
        motion.rows = (Alert.screenHeight - motion.y - Alert.bottomBarHeight - height) / cellSize + 1;
        hitY = motion.y + height - (Alert.screenHeight - Alert.bottomBarHeight - motion.rows * cellSize);
        if (behavior == 0) {
            // Moves by dx,dy once every 6 updates, then bounces off the side limits and the
            // vertical band by reversing the matching direction.
            moveTicks++;
            if (moveTicks > 5) {
                motion.x = motion.x + motion.dx;
                motion.y = motion.y + motion.dy;
                moveTicks = 0;
            }
            if (motion.dx < 0) {
                facing = 0;
            } else {
                facing = 1;
            }
            if (motion.x < 0) {
                motion.x = 0;
                motion.dx = -motion.dx;
            }
            if (motion.x > maxX) {
                motion.x = maxX;
                motion.dx = -motion.dx;
            }
            if (motion.y > Alert.screenHeight - Alert.bottomBarHeight - height) {
                motion.y = Alert.screenHeight - Alert.bottomBarHeight - height;
                motion.dy = -motion.dy;
            }
            if (motion.y < Alert.screenHeight - 140) {
                motion.y = Alert.screenHeight - 140;
                motion.dy = -motion.dy;
            }
            // After 121 updates in swim mode, one of three outcomes follows: a new random heading
            // with dx never 0, a switch to idle mode, or no change.
            int idleDelay = 120;
            idleTimer++;
            if (idleTimer > idleDelay) {
                switch (Random2.nextSigned(100) % 3) {
                default:
                    break;
                case 0:
                    motion.dy = Random2.nextInRange(-1, 1);
                    motion.dx = Random2.nextInRange(-3, 3);
                    if (motion.dx == 0) {
                        motion.dx = -1;
                    }
                    break;
                case 1:
                    behavior = 1;
                    break;
                }
                idleTimer = 0;
            }
        }
        // The frame advances every 9 updates in both modes; the inner check in case 1 is always
        // true at that point.
        int animDelay = 8;
        this.frameTicks++;
        if (this.frameTicks > animDelay) {
            switch (behavior) {
            default:
                break;
            case 1:
                if (this.frameTicks > animDelay) {
                    frame++;
                    frame %= 4;
                    this.frameTicks = 0;
                }
                break;
            case 0:
                frame++;
                frame %= 4;
                this.frameTicks = 0;
                break;
            }
        }
        // Idle fish other than types 4 and 5 roll every 51 updates; half the time they resume
        // swimming slowly, with dx from Random2.nextInRange(-1, 1) forced to -1 if it is 0.
        if (type != 4 && type != 5 && behavior == 1) {
            int idleDelay = 50;
            idleTimer++;
            if (idleTimer > idleDelay) {
                switch (Random2.nextSigned(100) % 2) {
                default:
                    break;
                case 1:
                    behavior = 1;
                    break;
                case 0:
                    behavior = 0;
                    motion.dy = Random2.nextInRange(-1, 1);
                    motion.dx = Random2.nextInRange(-1, 1);
                    if (motion.dx == 0) {
                        motion.dx = -1;
                    }
                    break;
                }
                idleTimer = 0;
            }
        }
    }

    static {
        // Registers the class under id 12 and fills the static tables on class load.
        Static.regClass(12);
        initStatics();
    }
}
