/*
 * "Game khác": offers the two other game modes through ShowMenuCommand's popup.
 */
package app.screen;

public final class OtherGamesAction implements Action {

    private final MainMenuScreen menu;

    OtherGamesAction(MainMenuScreen menu) {
        this.menu = menu;
    }

    public final void onSelect() {
        new ShowMenuCommand(menu).onSelect();
    }
}
