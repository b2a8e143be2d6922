/*
 * Breeding lacks every item: the shop's breeding items.
 */
package game;

public final class BuyAllBreedingItemsAction implements Command {
    private final HookCheckAction owner;

    BuyAllBreedingItemsAction(HookCheckAction owner) {
        this.owner = owner;
    }

    public void execute() {
        ShopScreen.openFor(HookCheckAction.getOwner(owner), 0);
    }
}
