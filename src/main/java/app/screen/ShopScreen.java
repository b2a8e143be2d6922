package app.screen;

public class ShopScreen {
}
