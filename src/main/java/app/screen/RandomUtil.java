package app.screen;

import java.util.Random;

public final class RandomUtil {
    private static final Random random = new Random();

    /** 0 .. n - 1; 0 when n is not positive. */
    public static int nextInt(int n) {
        return n > 0 ? (random.nextInt() & 0x7fffffff) % n : 0;
    }

    /** low .. high, both included. */
    public static int nextInRange(int low, int high) {
        return low + nextInt(high - low + 1);
    }
}
