package game;

public class UiDraw {
}
