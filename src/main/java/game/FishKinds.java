package game;

public class FishKinds {
}
