/*
 * "Nữ" in the account screen's gender choice.
 */
package game;

public final class SelectFemaleAction implements Command {
    private final GenderSelectAction owner;

    SelectFemaleAction(GenderSelectAction owner) {
        this.owner = owner;
    }

    public void execute() {
        GenderSelectAction.getOwner(owner).setGender(1);
    }
}
