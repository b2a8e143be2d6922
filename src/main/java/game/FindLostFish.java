package game;

public class FindLostFish {
}
