/*
 * Random numbers for the swimming fish.
 */
package game;

import java.util.Random;

public final class Random2 {
    private static final Random random = new Random();

    /**
     * A number above -n and below n; callers take Math.abs or a remainder of it.
     */
    public static int nextSigned(int n) {
        return random.nextInt() % n;
    }

    /**
     * A number from low to high, both included.
     */
    public static int nextInRange(int low, int high) {
        return low + Math.abs(random.nextInt() % (high - low + 1));
    }
}
