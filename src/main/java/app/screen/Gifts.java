package app.screen;

public class Gifts {
}
