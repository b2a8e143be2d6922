package game;

public class Menu {
}
