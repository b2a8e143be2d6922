/*
 * Selects the entry under the cursor of the TradeScreen's list, which is looked up through itemAt.
 */
package app.screen;

public final class TradeAction implements Action {

    private final TradeScreen owner;

    TradeAction(TradeScreen owner) {
        this.owner = owner;
    }

    public final void onSelect() {
        TradeScreen.getList(owner).select(TradeScreen.getList(owner).itemAt(TradeScreen.getList(owner).cursor));
    }
}
