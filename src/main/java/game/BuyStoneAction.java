package game;

public class BuyStoneAction {
}
