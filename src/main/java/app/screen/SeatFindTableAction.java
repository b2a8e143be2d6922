package app.screen;

public class SeatFindTableAction {
}
