package app.screen;

public class ShopDetailScreen {
}
