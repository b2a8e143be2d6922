package game;

public class MenuOwner {
}
