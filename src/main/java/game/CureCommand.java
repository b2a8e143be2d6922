/*
 * Same pattern as UseItemCommand, but tests pet.c() and calls Messenger.i(0); a missing pet and a
 * false c() both show the same notice.
 */
package game;

import game.main.Alert;

public final class CureCommand implements Command {
    private final FeedController owner;

    CureCommand(FeedController menuObj) {
        this.owner = menuObj;
    }

    public final void execute() {
        if(owner.entries[owner.selected].pet != null) {
            if(owner.entries[owner.selected].pet.c() == true) {
                Messenger.getInstance().i(0);
            } else {
                Alert.a("Đã hết");    
            }
        } else {
            Alert.a("Đã hết");
        }
    }
}
