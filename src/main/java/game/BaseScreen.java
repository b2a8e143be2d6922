package game;

public class BaseScreen {
}
