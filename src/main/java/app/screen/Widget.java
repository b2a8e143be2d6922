package app.screen;

public class Widget {
}
