package app.screen;

public class ImageCache {
}
