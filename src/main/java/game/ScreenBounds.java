package game;

public class ScreenBounds {
}
