package app.screen;

public class MainScreen {
}
