/*
 * "Thông tin": turns the table screen into its details view, closed with "Đóng".
 */
package game;

public final class ShowInfoAction implements Command {
    private final MainMenuOpener owner;

    ShowInfoAction(MainMenuOpener owner) {
        this.owner = owner;
    }

    public void execute() {
        new CloseTableAction(owner).execute();
    }
}
