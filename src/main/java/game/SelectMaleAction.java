/*
 * "Nam" in the account screen's gender choice.
 */
package game;

public final class SelectMaleAction implements Command {
    private final GenderSelectAction owner;

    SelectMaleAction(GenderSelectAction owner) {
        this.owner = owner;
    }

    public void execute() {
        GenderSelectAction.getOwner(owner).setGender(0);
    }
}
