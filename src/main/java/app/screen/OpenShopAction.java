/*
 * Clears the shared list panel, then creates the Intro screen on first use and shows it.
 */
package app.screen;

public final class OpenShopAction implements Action {

    OpenShopAction(MenuScreen menuScreen) {
    }

    public final void onSelect() {
        ListPanel.getInstance().clear();

        if (Intro.instance == null) {
            Intro.instance = new Intro();
        }
        Intro.instance.show();
    }
}
