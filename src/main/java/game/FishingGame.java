/*
 * Registry entry 39 of Static: state of the fishing round (hook, line, power, catch, score).
 */
package game;

import javax.microedition.lcdui.Image;

/**
 * Static.regClass is called with 39 before cinitclone, and cinitclone has an empty body. So every
 * field here starts at the Java default of 0, false or null until other code assigns it.
 */
public class FishingGame {
    public static int state;
    public static Image rod;
    public static int hookX;
    public static int hookY;
    public static int lineLength;
    public static Image hookImage;
    public static int castPower;
    public static Constants caughtFish;
    public static int waitTime;
    public static FishingGame instance;
    public static boolean casting;
    public static int reelSpeed;
    public static int tension;
    public static int score;
    public static boolean finished;

    static {
        Static.regClass(39);
        cinitclone();
    }

    public static void cinitclone() {
    }
}
