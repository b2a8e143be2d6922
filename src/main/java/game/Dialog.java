package game;

public class Dialog {
}
