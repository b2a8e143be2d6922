/*
 * The water picture behind the tank.
 */
package game;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class BackgroundLayer {
    /**
     * Loaded once when the class initialises and shared by every paint call.
     */
    public static Image image;

    static {
        Static.regClass(23);
        cinitclone();
    }

    public static void cinitclone() {
        image = ImageLoader.load("/bg.png");
    }

    public static void paint(Graphics g) {
        // Drawn unscaled from the top-left corner.
        g.drawImage(image, 0, 0, Graphics.TOP | Graphics.LEFT);
    }
}
