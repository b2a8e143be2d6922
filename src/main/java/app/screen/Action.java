package app.screen;

public interface Action {
}
