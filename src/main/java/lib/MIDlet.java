/*
 * The runtime layer's MIDlet: the MIDP MIDlet that both copies' FishMidlet extend.
 */
package lib;

public abstract class MIDlet extends javax.microedition.midlet.MIDlet {
}
