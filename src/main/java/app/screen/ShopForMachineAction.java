package app.screen;

public class ShopForMachineAction {
}
