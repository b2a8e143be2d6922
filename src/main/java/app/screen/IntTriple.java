package app.screen;

/** Three ints: a position (first = x, second = y) plus one extra value, or a first/end range. */
public final class IntTriple {
    public int first;
    public int second;
    public int third;
}
