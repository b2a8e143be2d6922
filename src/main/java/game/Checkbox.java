/*
 * A labelled on/off box; choosing it (as a Command) flips it.
 */
package game;

import javax.microedition.lcdui.Graphics;

public class Checkbox implements Command {
    public final String label;
    public boolean checked;

    public Checkbox(String label) {
        this.label = label;
    }

    public void execute() {
        checked = !checked;
    }

    /**
     * The box sits at (x, y) with the label to its right; enabled boxes are drawn in white.
     */
    public void draw(Graphics g, int x, int y, boolean enabled) {
        g.setColor(enabled ? 0xFFFFFF : 0x808080);
        g.drawRect(x, y + 2, 10, 10);
        if (checked) {
            g.drawLine(x + 2, y + 7, x + 4, y + 10);
            g.drawLine(x + 4, y + 10, x + 9, y + 3);
        }
        TextRenderer.drawText(g, label, x + 14, y, 3801118, 0);
    }
}
