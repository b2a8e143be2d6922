package game;

public class SelectFemaleAction {
}
