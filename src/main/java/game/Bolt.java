/*
 * An empty class with no fields or methods.
 */
package game;

public class Bolt {
}
