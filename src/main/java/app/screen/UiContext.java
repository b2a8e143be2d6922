package app.screen;

public class UiContext {
}
