/*
 * Hud is an empty class with no fields or methods; it holds no state.
 */
package game;

public class Hud {
}
