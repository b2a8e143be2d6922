/*
 * One row of the player's inventory; the same record as OwnedItem (type 7 is medicine).
 */
package app.screen;

public final class InventoryItem extends OwnedItem {
}
