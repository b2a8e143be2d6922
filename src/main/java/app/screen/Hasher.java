package app.screen;

public class Hasher {
}
