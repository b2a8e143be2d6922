package app.screen;

public class Banner {
}
