/*
 * Closes the TradeScreen's list, reached through the static getList accessor.
 */
package app.screen;

public final class CloseTradeAction implements Action {

    private final TradeScreen owner;

    CloseTradeAction(TradeScreen owner) {
        this.owner = owner;
    }

    public final void onSelect() {
        TradeScreen.getList(owner).close();
    }
}
