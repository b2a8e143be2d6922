package app.screen;

public class BreedScreen {
}
