/*
 * An entry of the other-games list: the game type sent when it is chosen.
 */
package game;

public class Fish {
    public int type;
}
