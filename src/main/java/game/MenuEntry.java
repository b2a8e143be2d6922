package game;

public class MenuEntry {
}
