package game;

public class ItemMenu {
}
