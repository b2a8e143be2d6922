/*
 * Text actor that rises by speed on each update and turns inactive once elapsed exceeds radius;
 * render draws it only while active, using the color and alpha from setup.
 */
package game;

import javax.microedition.lcdui.Graphics;

public final class FloatingText extends Actor
{
    private int alpha;
    private int color;
    private String text;

    public final void setup(String text, int x, int y, int color, int duration)
    {
        activate(x, y);
        this.text = text;
        alpha = 0;
        this.color = color;
    }

    public final void render(Graphics g)
    {
        if(active)
        {
            TextRenderer.drawOutlinedText(g, text, position.first, position.second, color, alpha, 2);
        }
    }

    public final void update()
    {
        if(active)
        {
            position.second -= speed;
            elapsed++;
            // radius acts as the lifetime here: elapsed must pass it before the text is
            // deactivated.
            if(elapsed > radius)
            {
                active = false;
            }
        }
    }
}
