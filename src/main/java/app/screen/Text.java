package app.screen;

public class Text {
}
