package app.screen;

public class MapView {
}
