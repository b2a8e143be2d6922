/*
 * Declares no fields or methods, so only Object's own members apply.
 */
package game;

public class Bubble {
}
