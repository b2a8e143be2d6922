package app.screen;

public class LeaveTableAction {
}
