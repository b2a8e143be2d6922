/*
 * Builds the five-entry main menu, each entry wired to its own command object with this command
 * passed as owner, and opens it through Alert.popupMenu at index 0; the constructor keeps nothing.
 */
package game;

import game.main.Alert;
import java.util.Vector;

public final class MainMenuCommand implements Command {
    MainMenuCommand(MenuOwner owner) {}
    
    public final void execute() {
        Vector menuItems;
        (menuItems = new Vector<Object>()).addElement(new MenuItem("Tìm bàn chơi", new FindTableCommand(this)));
        menuItems.addElement(new MenuItem("Tin nhắn", new MessagesCommand(this)));
        menuItems.addElement(new MenuItem("Hướng dẫn", new HelpCommand(this)));
        menuItems.addElement(new MenuItem("Diễn đàn", new ForumCommand(this)));
        menuItems.addElement(new MenuItem("Game khác", new FishMenuAction(this)));
        Alert.popupMenu.show(menuItems, 0);
    }

}
