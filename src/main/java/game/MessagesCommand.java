/*
 * "Tin nhắn" in the lobby menu: asks for the inbox, which the mail box shows.
 */
package game;

import game.main.Alert;

public final class MessagesCommand implements Command {
    private final MainMenuCommand owner;

    MessagesCommand(MainMenuCommand owner) {
        this.owner = owner;
    }

    public void execute() {
        Alert.showWaiting("www.portal.example");
        Messenger.getInstance().requestMessages();
    }
}
