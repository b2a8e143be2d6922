package app.screen;

public class ShopForFuelAction {
}
