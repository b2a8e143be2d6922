/*
 * Breeding lacks the stone: the shop's breeding items, the stone focused.
 */
package game;

public final class BuyStoneAction implements Command {
    private final HookCheckAction owner;

    BuyStoneAction(HookCheckAction owner) {
        this.owner = owner;
    }

    public void execute() {
        ShopScreen.openFor(HookCheckAction.getOwner(owner), 6);
    }
}
