/*
 * A feed-menu entry: the food's icon, then its name and price.
 */
package game;

import javax.microedition.lcdui.Graphics;

public final class MenuEntry extends MenuItem {
    private final ItemSlot food;

    MenuEntry(FoodMenuCommand owner, String label, ItemListener action, ItemSlot food) {
        super(label, action);
        this.food = food;
    }

    public void drawLabel(Graphics g, int x, int y) {
        food.draw(g, x, y - 8, false);
        super.drawLabel(g, x + food.width + 4, y);
    }
}
