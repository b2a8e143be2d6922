package app.screen;

public class Tooltip {
}
