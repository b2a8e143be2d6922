package game;

public class DeclineListener {
}
