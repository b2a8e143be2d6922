package game;

public class ListPanel {
}
