package game;

public class ItemEntry {
}
