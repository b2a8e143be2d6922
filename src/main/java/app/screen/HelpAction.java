package app.screen;

public class HelpAction {
}
