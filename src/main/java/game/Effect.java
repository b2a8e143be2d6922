/*
 * An item the player owns (INVENTORY answer): medicine is type 7, food type 5; breeding needs ids
 * 1 to 4 (fuel), 6 (stone) and 8 (machine).
 */
package game;

public class Effect {
    public int id;
    public int type;
    public int count;
    public int price;
    public String name;
}
