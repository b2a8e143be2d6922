/*
 * Draws frames from a sprite sheet whose frames are stacked top to bottom in one image column. The
 * frame count is the image height divided by the frame height, using whole-number division. For
 * example, a 100-pixel-tall image with 32-pixel frames gives 3 frames, and the last 4 pixels are
 * never drawn. A frameH of 0 would throw on that division.
 */
package app.screen;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class AnimatedSprite {

    public int frameWidth;
    public int frameHeight;
    private Image image;
    private int frameCount;
    private int currentFrame = 0;
    private int imageHeight;

    public AnimatedSprite() {
    }

    public AnimatedSprite(Image img, int frameW, int frameH) {
        this.image = img;
        this.frameWidth = frameW;
        this.frameHeight = frameH;
        //so luong frame trong anh
        imageHeight = img.getHeight();
        frameCount = imageHeight / frameH;
        currentFrame = 0;
    }

    public final void drawFrame(int frameIndex, int x, int y, int flip, Graphics g) {
        // Out-of-range indices draw nothing rather than reading past the sheet.
        if (frameIndex >= 0 && frameIndex < frameCount) {
            g.drawRegion(image, 0, frameIndex * frameHeight, frameWidth, frameHeight,
                    flip, x, y, Graphics.LEFT | Graphics.TOP);
        }
    }

    public final void drawAnimated(int x, int y, int flip, Graphics g) {
        // The counter advances before drawing, so the first call shows frame 1, not frame 0. With
        // a single frame, it wraps straight back to 0.
        currentFrame++;
        if (currentFrame >= frameCount) {
            currentFrame = 0;
        }
        g.drawRegion(image, 0, currentFrame * frameHeight, frameWidth, frameHeight,
                flip, x, y, Graphics.LEFT | Graphics.TOP);
    }
}
