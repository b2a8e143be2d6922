package game;

public class SelectMaleAction {
}
