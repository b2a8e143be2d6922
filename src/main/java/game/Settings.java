package game;

public class Settings {
}
