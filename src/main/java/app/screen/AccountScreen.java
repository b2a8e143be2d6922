package app.screen;

public class AccountScreen {
}
