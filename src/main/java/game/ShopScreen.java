package game;

public class ShopScreen {
}
