/*
 * "Chi tiết" at a table: the focused seat's player shown on the player screen, whose "Quay lại"
 * (ShowDetailAction) returns to the table.
 */
package game;

import game.main.Alert;

public final class DetailItemView implements Command {
    private final MainMenuOpener opener;

    DetailItemView(MainMenuOpener opener) {
        this.opener = opener;
    }

    static MainMenuOpener getOpener(DetailItemView view) {
        return view.opener;
    }

    public void execute() {
        Player p = MainMenuOpener.getTable(opener).focused();
        if (p == null) {
            Alert.showMessage("Ghế trống");
            return;
        }
        PlayerInfoScreen screen = PlayerInfoScreen.getInstance();
        screen.show(p);
        screen.rightCommand = new MenuItem("Quay lại", new ShowDetailAction(this));
    }
}
