/*
 * Holds the registry list that the Static classes hand in, shared by every instance, and resets
 * the registered classes' static state so that a MIDlet started again in the same VM begins as
 * it did when its classes were first loaded.
 */
package lib;

import java.util.Vector;

public abstract class Stack {
    protected final Vector entries;

    public Stack(Vector entries) {
        this.entries = entries;
    }

    public abstract void clears(int i);

    public abstract void cinitclones(int i);

    /**
     * Empties the static fields of every registered class, then runs their set-up again. A set-up
     * that reads a class not set up yet fails and is run again after the others, as often as that
     * lets one more succeed.
     */
    public final void reset() {
        Vector pending = new Vector();
        for (int i = 0; i < entries.size(); i++) {
            clears(((Integer) entries.elementAt(i)).intValue());
            pending.addElement(entries.elementAt(i));
        }
        RuntimeException failure = null;
        for (int before = -1; pending.size() != before; ) {
            before = pending.size();
            failure = null;
            for (int i = 0; i < pending.size(); ) {
                try {
                    cinitclones(((Integer) pending.elementAt(i)).intValue());
                    pending.removeElementAt(i);
                } catch (RuntimeException e) {
                    failure = e;
                    i++;
                }
            }
        }
        if (failure != null) {
            throw failure;
        }
    }
}
