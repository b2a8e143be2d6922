package app.screen;

public class ScrollState {
}
