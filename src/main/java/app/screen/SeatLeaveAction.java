package app.screen;

public class SeatLeaveAction {
}
