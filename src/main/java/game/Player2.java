package game;

public class Player2 {
}
