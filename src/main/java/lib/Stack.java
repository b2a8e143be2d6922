/*
 * Holds the registry list that the Static classes hand in, shared by every instance.
 */
package lib;

import java.util.Vector;

public class Stack {
    protected final Vector entries;

    public Stack(Vector entries) {
        this.entries = entries;
    }
}
