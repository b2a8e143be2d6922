/*
 * One table of the type-2 table list: id, name, players seated out of max, locked and equipped
 * flags and the bet, with "seated/max" as text.
 */
package game;

public class TableInfo extends ItemEntry {
    public int quantity;
    public int max;
    public boolean locked;
    public boolean equipped;
    public int cost;
    public String text;
}
