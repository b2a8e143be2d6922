package app.screen;

public class SeatInfoAction {
}
