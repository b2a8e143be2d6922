/*
 * An item the player owns (id, type, name) and how many.
 */
package app.screen;

public class OwnedItem extends ListItem {

    public int count;
}
