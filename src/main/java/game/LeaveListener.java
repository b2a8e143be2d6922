package game;

public class LeaveListener {
}
