package app.screen;

public class Scores {
}
