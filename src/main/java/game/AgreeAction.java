package game;

public class AgreeAction {
}
