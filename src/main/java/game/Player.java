package game;

public class Player {
}
