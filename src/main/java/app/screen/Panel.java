package app.screen;

public class Panel {
}
