package app.screen;

public class Events {
}
