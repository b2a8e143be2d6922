/*
 * "Không Đồng ý": the agreement field of the profile says not agreed.
 */
package game;

public final class DisagreeAction implements Command {
    private final AgreementChoiceAction owner;

    DisagreeAction(AgreementChoiceAction owner) {
        this.owner = owner;
    }

    public void execute() {
        AgreementChoiceAction.getSettings(owner).choose(4, "Không Đồng ý");
    }
}
