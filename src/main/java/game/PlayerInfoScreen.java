package game;

public class PlayerInfoScreen {
}
