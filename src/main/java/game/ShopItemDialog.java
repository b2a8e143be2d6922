package game;

public class ShopItemDialog {
}
