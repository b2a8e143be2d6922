package game;

public class BuyFuelAction {
}
