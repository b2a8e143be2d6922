/*
 * Menu action that treats the fish of the FeedController's selected entry. It first checks that
 * the entry holds a fish and that fish.isSick() is true, then searches the inventory for a type-7 item.
 * With one, it asks Messenger to treat that pet's id. Without one, it shows an alert whose command
 * leads to the shop.
 */
package game;

import game.main.Alert;

public final class TreatCommand implements Command {
    private final FeedController owner;
    
    TreatCommand(FeedController owner) {
        this.owner = owner;
    }

    public final void execute() {
    	if(owner.slots[owner.selected].fish != null) {
            if(owner.slots[owner.selected].fish.isSick()) {
            	Effect item;
                boolean hasMedicine = false;
                // item type 7 is the medicine
                for(int i = 0; i < Inventory.getInstance().items.size(); i++) {
                    if((item = (Effect)Inventory.getInstance().items.elementAt(i)).type == 7) {
                        hasMedicine = true;
                        break;
                    }
                }
                // The flag is true once a type-7 item is found. When there is none,
                // GoToShopCommand receives this command so that it can reach the owner through
                // getOwner.
                if(!hasMedicine) {
                    Alert.showConfirm("Bạn chưa có thuốc chữa bệnh, mời bạn vào cửa hàng để mua", new GoToShopCommand(this));
                } else {
                    Messenger.getInstance().cureFish(owner.slots[owner.selected].fish.id);
                }
            } else {
                Alert.showMessage("Không có cá bệnh");
            }
        } else {
            Alert.showMessage("Đã hết");
        }
    }
    
    /**
     * Gives GoToShopCommand access to the private owner.
     */
    static FeedController getOwner(TreatCommand command) {
        return command.owner;
    }
}
