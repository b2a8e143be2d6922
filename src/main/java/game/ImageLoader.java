/*
 * Loads images from the jar once and keeps them by path.
 */
package game;

import java.io.IOException;
import java.util.Hashtable;

import javax.microedition.lcdui.Image;

public class ImageLoader {
    public static Hashtable cache;

    static {
        Static.regClass(5);
        cinitclone();
    }

    public static void cinitclone() {
        // Each call installs a new table, which drops any images cached before.
        cache = new Hashtable();
    }

    /**
     * The first request for a path creates the image and caches it, and later requests return the
     * same object. An IOException becomes a RuntimeException carrying the path. Nothing is cached
     * on failure, so a later call tries again.
     */
    public static Image load(String path) {
        Image image = (Image) cache.get(path);
        if (image == null) {
            try {
                image = Image.createImage(path);
            } catch (IOException e) {
                throw new RuntimeException(path);
            }
            cache.put(path, image);
        }
        return image;
    }
}
