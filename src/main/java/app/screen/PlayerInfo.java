package app.screen;

public class PlayerInfo {
}
