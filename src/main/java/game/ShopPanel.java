package game;

public class ShopPanel {
}
