/*
 * Breeding lacks fuel: leaves the breeding list for the shop's breeding items, fuel focused.
 */
package game;

public final class BuyFuelAction implements Command {
    private final HookCheckAction owner;

    BuyFuelAction(HookCheckAction owner) {
        this.owner = owner;
    }

    public void execute() {
        ShopScreen.openFor(HookCheckAction.getOwner(owner), 1);
    }
}
