package app.screen;

public class GameInfo {
}
