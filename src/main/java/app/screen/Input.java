package app.screen;

public class Input {
}
