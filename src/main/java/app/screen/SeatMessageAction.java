package app.screen;

public class SeatMessageAction {
}
