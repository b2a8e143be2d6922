package app.screen;

public class MotionState {
}
