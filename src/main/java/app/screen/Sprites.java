package app.screen;

public class Sprites {
}
