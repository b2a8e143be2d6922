package app.screen;

public class Clock {
}
