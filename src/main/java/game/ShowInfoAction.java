package game;

public class ShowInfoAction {
}
