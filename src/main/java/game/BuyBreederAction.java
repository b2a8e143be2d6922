/*
 * Breeding lacks the machine: the shop's breeding items, the machine focused.
 */
package game;

public final class BuyBreederAction implements Command {
    private final HookCheckAction owner;

    BuyBreederAction(HookCheckAction owner) {
        this.owner = owner;
    }

    public void execute() {
        ShopScreen.openFor(HookCheckAction.getOwner(owner), 8);
    }
}
