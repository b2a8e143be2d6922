package game;

public class KickAction {
}
