package game;

public class GameData {
}
