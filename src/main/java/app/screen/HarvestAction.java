/*
 * Action that sends harvest(0) when the current tank's fish reports canHarvest; an empty tank and
 * a fish that is not ready show the same notice.
 */
package app.screen;

import app.screen.main.GameCanvas;

public final class HarvestAction implements Action {
    HarvestAction(Session session) {
        this.owner = session;
    }

    private final Session owner;

    @Override
    public final void onSelect() {
        if (this.owner.tanks[this.owner.currentTank].fish != null) {
            if (this.owner.tanks[this.owner.currentTank].fish.canHarvest()) {
                Client.getInstance().harvest(0);
            } else {
                GameCanvas.showMessage("Đã hết");
            }
        } else {
            GameCanvas.showMessage("Đã hết");
        }
    }
}
