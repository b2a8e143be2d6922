package app.screen;

public class Timeline {
}
