package game;

public class BuyBreederAction {
}
