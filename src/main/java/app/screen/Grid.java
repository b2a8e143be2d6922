package app.screen;

public class Grid {
}
