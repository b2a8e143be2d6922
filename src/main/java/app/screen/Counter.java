package app.screen;

public class Counter {
}
