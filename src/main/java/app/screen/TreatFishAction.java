/*
 * Action that treats the fish in the session's current tank. If the fish is sick and the inventory
 * holds an item of type 7, it asks the client to cure that fish by id. Otherwise it shows a
 * notice, or a confirm whose action leads to the shop through BuyMedicineAction.
 */
package app.screen;

import app.screen.main.GameCanvas;

public final class TreatFishAction implements Action {
    private final Session owner;

    TreatFishAction(Session session) {
        this.owner = session;
    }

    @Override
    public final void onSelect() {
        if (this.owner.tanks[this.owner.currentTank].fish != null) {
            if (this.owner.tanks[this.owner.currentTank].fish.isSick()) {
               // Flag set to 1 as soon as one medicine is found; the loop stops at the first
               // match.
               int medicines = 0;
               for (int i = 0; i < Inventory.getInstance().items.size(); ++i) {
                  // item type 7 is the medicine
                  if (((InventoryItem)Inventory.getInstance().items.elementAt(i)).type == 7) {
                     medicines = 1;
                     break;
                  }
               }

               if (medicines != 0) {
                   Client.getInstance().cureFish(this.owner.tanks[this.owner.currentTank].fish.id);
               } else {
                   GameCanvas.showConfirm("Bạn chưa có thuốc chữa bệnh, mời bạn vào cửa hàng để mua", new BuyMedicineAction(this));
               }
            } else {
                GameCanvas.showMessage("Không có cá bệnh");
            }
        } else {
            GameCanvas.showMessage("Đã hết");
        }
    }

    /**
     * Static accessor that lets BuyMedicineAction reach the session this action was built with.
     */
    static Session getOwner(TreatFishAction action) {
        return action.owner;
    }
}
