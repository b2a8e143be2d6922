package app.screen;

public class Leaderboard {
}
