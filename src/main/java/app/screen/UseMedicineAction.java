/*
 * Action that sends cureAll(0) when the current tank's fish is sick. It does not check the
 * inventory, and an empty tank and a healthy fish show the same no-sick-fish notice.
 */
package app.screen;

import app.screen.main.GameCanvas;

public final class UseMedicineAction implements Action {
    UseMedicineAction(Session session) {
        this.owner = session;
    }

    private final Session owner;

    @Override
    public final void onSelect() {
        if (this.owner.tanks[this.owner.currentTank].fish != null) {
            if (this.owner.tanks[this.owner.currentTank].fish.isSick()) {
                Client.getInstance().cureAll(0);
            } else {
                GameCanvas.showMessage("Không có cá bệnh");
            }
        } else {
            GameCanvas.showMessage("Không có cá bệnh");
        }
    }
}
