package game;

public class KeyState {
}
