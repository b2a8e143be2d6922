package app.screen;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/** One picture with its size. */
public final class Icon {
    public Image image;
    public int width;
    public int height;

    public Icon(Image image) {
        this.image = image;
        this.width = image.getWidth();
        this.height = image.getHeight();
    }

    /** Draws at x, y as the top left corner, or as the centre when topLeft is false. */
    public final void draw(Graphics g, int x, int y, boolean topLeft) {
        if (topLeft) {
            g.drawImage(image, x, y, Graphics.LEFT | Graphics.TOP);
        } else {
            g.drawImage(image, x, y, Graphics.HCENTER | Graphics.VCENTER);
        }
    }
}
