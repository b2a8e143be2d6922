/*
 * "Diễn đàn": asks before the forum page opens in the browser.
 */
package game;

import game.main.Alert;

public final class ForumCommand implements Command {
    private final MainMenuCommand owner;

    ForumCommand(MainMenuCommand owner) {
        this.owner = owner;
    }

    public void execute() {
        Alert.showConfirm("Bạn muốn vào diễn đàn?", new OpenWebsiteAction(this));
    }
}
