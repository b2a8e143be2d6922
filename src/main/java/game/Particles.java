/*
 * Declares an empty class with no fields or methods.
 */
package game;

public class Particles {
}
