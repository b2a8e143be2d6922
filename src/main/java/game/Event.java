package game;

public class Event {
}
