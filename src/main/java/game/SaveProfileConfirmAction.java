package game;

public class SaveProfileConfirmAction {
}
