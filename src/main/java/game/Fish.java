package game;

public class Fish {
}
