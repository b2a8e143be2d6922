package game;

public class SoundManager {
}
