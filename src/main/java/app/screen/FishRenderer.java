package app.screen;

public class FishRenderer {
}
