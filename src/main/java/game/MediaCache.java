/*
 * Registry entry 19 of Static: caches of images, sounds and data by name.
 */
package game;

import java.util.Hashtable;

public class MediaCache {
    public static Hashtable imageCache;
    public static Hashtable soundCache;
    public static Hashtable dataCache;

    static {
        Static.regClass(19);
        cinitclone();
    }

    public static void cinitclone() {
    }
}
