/*
 * One lobby row: a room (type = its id) or a table (type = table id) with players, seats, bet.
 */
package app.screen;

public final class GameInfo extends FishData {

    public int type;
    public int count;
    public int max;
    public int cost;
    public boolean locked;
}
