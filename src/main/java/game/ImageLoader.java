package game;

public class ImageLoader {
}
