package app.screen;

public class MenuScreen {
}
