package game;

public class BuyAllBreedingItemsAction {
}
