package app.screen;

public class IntTriple {
}
