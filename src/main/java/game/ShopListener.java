package game;

public class ShopListener {
}
