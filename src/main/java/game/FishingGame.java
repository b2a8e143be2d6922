package game;

public class FishingGame {
}
