package game.main;

public class FishMidlet {
}
