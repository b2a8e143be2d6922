/*
 * A menu or soft-key entry that pairs a label with the Action run when it is chosen. drawLabel
 * draws the text at a point, and subclasses can override it.
 */
package app.screen;

import javax.microedition.lcdui.Graphics;

public class MenuItem {

    public String label;
    public Action action;

    public MenuItem(String name, Action callback) {
        this.label = name;
        this.action = callback;
    }

    public void drawLabel(Graphics g, int x, int y) {
        Text.drawString(g, this.label, x, y, 3801118, 2);
    }
}
