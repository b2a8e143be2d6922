package game;

public class FindTableAction {
}
