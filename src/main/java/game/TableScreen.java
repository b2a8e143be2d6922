package game;

public class TableScreen {
}
