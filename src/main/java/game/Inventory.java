package game;

public class Inventory {
}
