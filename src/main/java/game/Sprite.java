package game;

public class Sprite {
}
