package app.screen;

public class ShopForBreedingAction {
}
