package game;

public class ConfirmPasswordAction {
}
