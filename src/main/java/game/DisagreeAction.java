package game;

public class DisagreeAction {
}
