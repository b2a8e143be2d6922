/*
 * Position and step of a moving sprite; rows is how many item rows lie below it.
 */
package game;

public class Motion {
    public int x;
    public int y;
    public int dx;
    public int dy;
    public int rows;
}
