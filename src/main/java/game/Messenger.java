package game;

public class Messenger {
}
