/*
 * Text that drifts upward and then disappears. init places it and sets its text and colour, paint
 * draws it only while visible, and update moves it and hides it after a set number of updates.
 */
package app.screen;

import javax.microedition.lcdui.Graphics;

public final class FloatingText extends Sprite {

    private String text;
    private int colour;
    private int outline;

    public final void init(String text, int srcX, int srcY, int color, int elapsed) {
        this.showAt(srcX, srcY);
        this.text = text;
        outline = 0;
        colour = color;
    }

    public final void paint(Graphics g) {
        if (this.visible) {
            Text.drawString(g,
                    this.text, this.position.first, this.position.second, this.colour,
                    outline, 2);
        }
    }

    public final void update() {
        if (this.visible) {
            // Each update moves the text up by layer pixels. If elapsed starts at 0 and margin is
            // 20, the text hides on the 21st update.
            this.position.second -= this.layer;
            this.elapsed++;
            if (this.elapsed > this.margin) {
                this.visible = false;
            }
        }
    }
}
