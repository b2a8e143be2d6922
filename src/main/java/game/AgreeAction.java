/*
 * "Đồng ý": the agreement field of the profile says agreed.
 */
package game;

public final class AgreeAction implements Command {
    private final AgreementChoiceAction owner;

    AgreeAction(AgreementChoiceAction owner) {
        this.owner = owner;
    }

    public void execute() {
        AgreementChoiceAction.getSettings(owner).choose(4, "Đồng ý");
    }
}
