package app.screen;

public class OtherGamesAction {
}
