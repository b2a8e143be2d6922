package game;

public class EventQueue {
}
