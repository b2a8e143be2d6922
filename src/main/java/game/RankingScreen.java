package game;

public class RankingScreen {
}
