package game;

public class TableInfo {
}
