package app.screen;

public class ConfirmAction2 {
}
