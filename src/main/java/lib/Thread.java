/*
 * The runtime layer's thread helper: pauses the calling thread.
 */
package lib;

public final class Thread {
    public static void sleep(long millis) throws InterruptedException {
        java.lang.Thread.sleep(millis);
    }
}
