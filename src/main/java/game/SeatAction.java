package game;

public class SeatAction {
}
