package app.screen;

public class FemaleChoiceAction {
}
