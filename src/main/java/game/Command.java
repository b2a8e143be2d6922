/*
 * What a menu entry, soft key or dialog button runs when it is chosen.
 */
package game;

public interface Command {
    void execute();
}
