package game;

public class ScrollState {
}
