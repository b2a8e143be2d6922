package game;

public class ScrollBar {
}
