/*
 * One entry of the type-1 room list: id, name, player limit and entry cost, with the cost as text.
 */
package game;

public class ItemInfo extends ItemEntry {
    public int max;
    public int cost;
    public String text;
}
