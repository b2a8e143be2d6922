package app.screen;

public class ClosePanelAction {
}
