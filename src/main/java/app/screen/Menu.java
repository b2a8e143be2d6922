package app.screen;

public class Menu {
}
