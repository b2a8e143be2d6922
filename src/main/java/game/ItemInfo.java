package game;

public class ItemInfo {
}
