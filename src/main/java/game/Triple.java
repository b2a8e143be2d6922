/*
 * Three ints: a position (first = x, second = y, third = row) or a range (first..second).
 */
package game;

public class Triple {
    public int first;
    public int second;
    public int third;
}
