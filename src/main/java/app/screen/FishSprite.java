/*
 * An animated fish that wanders in a band near the bottom of the screen, from 140 pixels above the
 * bottom down to the command bar. The constructor picks a random start inside that band. step is
 * called each tick: in mode 0 it moves the fish and bounces it off the edges, and it switches
 * randomly between mode 0 and the still mode 1. render draws the frame picked through frameTable.
 * step also derives a depth layer and bottomOffset from y using frameDelay, which cinitclone
 * computes from FishTank's water height and layer count.
 */
package app.screen;

import javax.microedition.lcdui.Graphics;

import app.screen.main.GameCanvas;

public final class FishSprite extends GameObject {
    private int sprTime;
    private AnimatedSprite spr;
    /**
     * Frame counter used only by draw, separate from the frame that step advances.
     */
    private int iconFrame;
    public MotionState motion = new MotionState();
    private int animationTime;
    /**
     * 1 while dx is zero or positive, 0 while dx is negative; render draws with transform 0 or 2
     * accordingly.
     */
    private int facing;
    public static int frameDelay;
    /**
     * Sequence 0, 1, 2, 1, so cycling four indices plays the sprite frames forward and back.
     */
    public static int[] frameTable;
    /**
     * 0 moves the fish; 1 keeps it in place while still animating.
     */
    private int mode;
    private int moveTime;
    private int modeTime;
    private int frame;
    private int rightLimit;
    public int bottomOffset;

    /**
     * Icon animation that moves to the next of the four frames every 8 calls; the mirrored flag is
     * not used.
     */
    public final void draw(Graphics g, int xOff, int yOff, boolean mirrored) {
        this.spr.drawFrame(frameTable[this.iconFrame], xOff, yOff, 0, g);
        this.sprTime++;
        if (this.sprTime > 7) {
            this.iconFrame++;
            this.iconFrame %= 4;
            this.sprTime = 0;
        }
    }

    static {
        Static.regClass(12);
        cinitclone();
    }

    public FishSprite(int type) {
        this.modeTime = 0;
        this.type = type;
        // Type is 1-based: type 1 uses fishSprites[0].
        this.spr = Sprites.instance.fishSprites[this.type - 1];
        this.height = this.spr.frameHeight;
        this.width = this.spr.frameWidth;
        this.facing = 1;
        this.animationTime = 0;
        this.moveTime = 0;
        this.frame = 0;

        // x lies between 0 and gameWidth - width; Math.abs keeps it non-negative.
        motion.x = Math.abs(RandomUtil.nextInt(GameCanvas.gameWidth - this.width));
        motion.y = Math.abs(RandomUtil.nextInRange(GameCanvas.screenHeight - 140, GameCanvas.screenHeight - GameCanvas.commandBarHeight - this.height));
        motion.dx = 1;
        motion.dy = 1;

        // types 4 and 5 stay in place
        this.mode = !(this.type == 4 || this.type == 5)?0:1;
        // Right bounce edge, 10 pixels short of the sprite fully reaching gameWidth.
        this.rightLimit = GameCanvas.gameWidth - this.spr.frameWidth - 10;
    }

    public final void render(Graphics g) {
        if (this.facing == 1) {
            this.spr.drawFrame(frameTable[this.frame], this.motion.x, this.motion.y, 0, g);
        } else {
            this.spr.drawFrame(frameTable[this.frame], this.motion.x, this.motion.y, 2, g);
        }
    }

    public final void step() {
        // Example: screenHeight 320, command bar 20, height 30, y 200, frameDelay 20 give layer
        // (320 - 200 - 20 - 30) / 20 + 1 = 4 and bottomOffset 230 - (300 - 80) = 10.
        this.motion.layer = (GameCanvas.screenHeight - motion.y - GameCanvas.commandBarHeight - this.height) / frameDelay + 1;
        this.bottomOffset = motion.y + this.height - (GameCanvas.screenHeight - GameCanvas.commandBarHeight - (motion.layer * frameDelay));
        if(this.mode == 0) {
                // Position advances by dx, dy only every sixth tick, which keeps the motion slow.
                this.moveTime++;
                if(this.moveTime > 5) {
                   motion.x += motion.dx;
                   motion.y += motion.dy;
                   this.moveTime = 0;
                }

                if(motion.dx < 0) {
                   this.facing = 0;
                } else {
                   this.facing = 1;
                }

                // Each edge clamps the position and reverses that axis, so the fish bounces inside
                // the band.
                if(motion.x < 0) {
                   motion.x = 0;
                   motion.dx = -motion.dx;
                }

                if(motion.x > this.rightLimit) {
                   motion.x = this.rightLimit;
                   motion.dx = -motion.dx;
                }

                if(motion.y > GameCanvas.screenHeight - GameCanvas.commandBarHeight - this.height) {
                   motion.y = GameCanvas.screenHeight - GameCanvas.commandBarHeight - this.height;
                   motion.dy = -motion.dy;
                }

                if( motion.y < GameCanvas.screenHeight - 140) {
                  motion.y = GameCanvas.screenHeight - 140;
                  motion.dy = -motion.dy;
                }

                this.modeTime++;
                // Every 121 ticks a roll of 0 to 2 decides: 0 picks a new heading with dx never 0,
                // 1 switches to the still mode by falling into default, 2 keeps the current
                // heading.
                if(this.modeTime > 120) {
                    switch(RandomUtil.nextInt(100) % 3) {
                    case 0:
                        motion.dy = RandomUtil.nextInRange(-1, 1);
                        motion.dx = RandomUtil.nextInRange(-3, 3);
                        if(motion.dx == 0) {
                           motion.dx = -1;
                        }
                        break;
                    case 1:
                        this.mode = 1;
                    default:
                        break;
                    }

                    this.modeTime = 0;
                }
        }

            // The swimming frame advances every 9 ticks in either mode.
            ++this.animationTime;
            if(this.animationTime > 8) {
               switch(this.mode) {
               case 0:
                    ++this.frame;
                    this.frame %= 4;
                    this.animationTime = 0;
                    break;
               case 1:
                if(this.animationTime > 8) {
                    ++this.frame;
                    this.frame %= 4;
                    this.animationTime = 0;
                }
               }
            }

            // A still fish of a type other than 4 or 5 rolls every 51 ticks and resumes moving
            // half the time, with dx drawn from -1 to 1 instead of -3 to 3; types 4 and 5 never
            // run this, so they never move.
            if(this.type != 4 && this.type != 5 && this.mode == 1) {
               ++this.modeTime;
               if(this.modeTime > 50) {
                    switch(RandomUtil.nextInt(100) % 2) {
                    case 0:
                        this.mode = 0;
                        motion.dy = RandomUtil.nextInRange(-1, 1);
                        motion.dx = RandomUtil.nextInRange(-1, 1);
                        if(motion.dx == 0) {
                           motion.dx = -1;
                        }
                        break;
                    case 1:
                        this.mode = 1;
                    default:
                        break;
                    }

                    this.modeTime = 0;
                }
            }


            }

    public static void cinitclone() {
        // frameDelay must not be 0, since step divides by it.
        frameTable = new int[]{0, 1, 2, 1};
        frameDelay = FishTank.waterHeight / FishTank.layerCount;
    }
}
