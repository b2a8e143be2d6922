package app.screen;

public class Pointer {
}
