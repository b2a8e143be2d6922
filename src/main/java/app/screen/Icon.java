package app.screen;

public class Icon {
}
