/*
 * One item of a store category; prices[0] is its Gold price.
 */
package app.screen;

public final class StoreItem extends ListItem {

    public int category;
}
