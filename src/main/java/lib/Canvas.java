/*
 * The runtime layer's full-screen canvas, which both copies' main canvas extends.
 */
package lib;

public abstract class Canvas extends javax.microedition.lcdui.Canvas {
    protected Canvas() {
        setFullScreenMode(true);
    }
}
