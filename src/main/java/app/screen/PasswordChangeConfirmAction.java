package app.screen;

public class PasswordChangeConfirmAction {
}
