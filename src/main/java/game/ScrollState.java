/*
 * Scroll offset of the list that ItemListScreen shows, and the largest offset it may take.
 */
package game;

public final class ScrollState {
    public static int offset;
    public static int limit;
}
