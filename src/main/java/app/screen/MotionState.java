package app.screen;

/** Position, heading and depth layer of a swimming fish. */
public final class MotionState {
    public int x;
    public int y;
    public int dx;
    public int dy;
    public int layer;
}
