package app.screen;

public class Assets {
}
