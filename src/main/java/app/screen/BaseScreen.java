package app.screen;

public class BaseScreen {
}
