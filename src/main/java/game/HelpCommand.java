/*
 * "Hướng dẫn": how to reach a table and start a round.
 */
package game;

import game.main.Alert;

public final class HelpCommand implements Command {
    private final MainMenuCommand owner;

    HelpCommand(MainMenuCommand owner) {
        this.owner = owner;
    }

    public void execute() {
        Alert.showMessage("Chọn chế độ ở Game khác, chọn cửa ải rồi vào bàn. Chủ bàn bấm Bắt đầu khi mọi người đã sẵn sàng; người đến sau bấm Sẵn sàng.");
    }
}
