/*
 * Draws frames cut from a vertical strip image, each frame frameWidth by frameHeight and stacked
 * top to bottom, either by explicit index or by stepping one frame per call.
 */
package game;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class SpriteAnimation
{

    public SpriteAnimation(Image image, int width, int height)
    {
        currentFrame = 0;
        this.image = image;
        frameWidth = width;
        frameHeight = height;
        imageHeight = image.getHeight();
        // Integer division drops a partial last row: a 100-pixel-tall image with 30-pixel frames
        // yields 3 frames; a frameHeight of 0 throws ArithmeticException.
        frameCount = imageHeight / frameHeight;
        currentFrame = 0;
    }

    public final void drawFrame(int frame, int x, int y, int transform, Graphics graphics)
    {
        if(frame < 0 || frame >= frameCount)
            return;
        else
        {
            // Anchor 20 is TOP | LEFT, so (x, y) is the frame's top-left corner; frame n starts at
            // row n * frameHeight of the strip.
            graphics.drawRegion(image, 0, frame * frameHeight, frameWidth, frameHeight, transform, x, y, 20);
            return;
        }
    }

    public final void drawAnimated(int x, int y, int transform, Graphics graphics)
    {
        // Advances before drawing, so the first call shows frame 1, or frame 0 when the strip has
        // only one frame.
        currentFrame++;
        if(currentFrame >= frameCount)
            currentFrame = 0;
        graphics.drawRegion(image, 0, currentFrame * frameHeight, frameWidth, frameHeight, transform, x, y, 20);
    }

    /**
     * With no image, frameCount stays 0, so drawFrame returns early for every index.
     */
    public SpriteAnimation()
    {
        currentFrame = 0;
    }

    public int frameWidth;
    public int frameHeight;
    private int frameCount;
    private int currentFrame;
    private Image image;
    private int imageHeight;
}
