package app.screen;

public class Rules {
}
