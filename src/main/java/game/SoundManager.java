/*
 * Registry entry 27 of Static: the sound player and the sound and vibration switches.
 */
package game;

import javax.microedition.media.Player;

public class SoundManager {
    public static Player player;
    public static boolean soundEnabled;
    public static boolean vibrateEnabled;

    static {
        Static.regClass(27);
        cinitclone();
    }

    public static void cinitclone() {
    }
}
