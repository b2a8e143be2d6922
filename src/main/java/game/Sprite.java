/*
 * Common fields of the things drawn in the tank and its item lists: a fish sprite (type), a timed
 * item (id, kind, grid cell size) or an owned food item (id, name, price, count).
 */
package game;

public class Sprite {
    public int type;
    public int id;
    public int kind;
    public int width;
    public int height;
    public int slotWidth;
    public int slotHeight;
    public int price;
    /** How many of this food the player owns. */
    public int count;
    public String name;
}
