package app.screen;

public class ShopForStoneAction {
}
