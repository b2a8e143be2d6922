package app.screen;

public class MaleChoiceAction {
}
