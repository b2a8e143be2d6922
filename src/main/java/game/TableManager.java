package game;

public class TableManager {
}
