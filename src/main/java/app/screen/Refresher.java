package app.screen;

public class Refresher {
}
